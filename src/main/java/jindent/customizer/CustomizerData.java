/*
 * Holds the working copy of the settings that the customizer edits, the tree of nodes that groups
 * their keys, and the list of listeners told of each change. setValue fires a named event only
 * when the value really changes, and load fires one unnamed event for a bulk replace, so listeners
 * can tell the two apart. While blockEvents is set, fire passes nothing on. Listeners sit in a
 * CopyOnWriteArrayList, so one added during a fire is not called for that event.
 */
package jindent.customizer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jindent.JindentSettings;

/**
 * The edited copy of the settings, the tree of nodes that shows them, and the events of their
 * changes. An event for values loaded all at once has no property name.
 */
public class CustomizerData {
	/**
	 * Starts from the defaults and is a separate object from the saved settings, so edits stay out
	 * of those until they are copied back.
	 */
	private final JindentSettings settings = new JindentSettings();
	private final CustomizerTreeNode root = new CustomizerTreeNode("Jindent", JindentSettings.LINE_WIDTH);
	private final EventHandler eventHandler = new EventHandler();

	public CustomizerData(JindentSettings saved) {
		// Saved values overwrite the defaults; a key missing from saved keeps its default.
		settings.putAll(saved);
		root.add(new CustomizerTreeNode("Indentation", JindentSettings.USE_TABS, JindentSettings.INDENT_SIZE));
		root.add(new CustomizerTreeNode("Braces", JindentSettings.BRACES));
	}

	public CustomizerTreeNode getRoot() {
		return root;
	}

	public EventHandler getEventHandler() {
		return eventHandler;
	}

	public JindentSettings getSettings() {
		return settings;
	}

	public String getValue(String key) {
		return settings.getProperty(key);
	}

	public void setValue(String key, String value) {
		Object old = settings.setProperty(key, value);
		// setProperty returns the previous value, or null for a new key; the comparison suppresses
		// events when a value is set to what it already was, such as a combo box echoing an
		// update.
		if (!value.equals(old)) {
			eventHandler.fire(new PropertyChangeEvent(this, key, old, value));
		}
	}

	public void load(JindentSettings values) {
		settings.putAll(values);
		// Name, old and new value are all null, so listeners reread whatever they show from the
		// data.
		eventHandler.fire(new PropertyChangeEvent(this, null, null, null));
	}

	public static class EventHandler {
		private final List<PropertyChangeListener> listeners = new CopyOnWriteArrayList<>();
		private boolean blockEvents;

		public void setBlockEvents(boolean block) {
			blockEvents = block;
		}

		public void addEventListener(PropertyChangeListener listener) {
			listeners.add(listener);
		}

		/**
		 * Package-private, so only code in jindent.customizer can fire events.
		 */
		void fire(PropertyChangeEvent event) {
			if (!blockEvents) {
				listeners.forEach(listener -> listener.propertyChange(event));
			}
		}
	}
}
