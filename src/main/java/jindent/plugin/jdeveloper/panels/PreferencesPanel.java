/*
 * Places the customizer tabbed pane inside JDeveloper's preferences dialog, wrapped in a scroll
 * pane. On entry it loads the current settings from the shared data holder before the superclass
 * handles entry. Apply and cancel pass that holder and the pane to the preference utilities, which
 * commit or discard the edits. onExit only defers to the superclass.
 */
package jindent.plugin.jdeveloper.panels;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

import jindent.customizer.CustomizerTabbedPane;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.PluginPreferencesUtils;

import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

public class PreferencesPanel
	extends DefaultTraversablePanel implements ApplyListener {

	private CustomizerTabbedPane pane;

	public PreferencesPanel(CustomizerTabbedPane pane) {
		this.pane = pane;
		setLayout(new BorderLayout());
		add(new JScrollPane(pane));
	}

	public void onEntry(TraversableContext tc) {
		PluginPreferencesUtils.initPreferences(PluginDataHolder.getInstance());
		super.onEntry(tc);
	}

	public void apply(ApplyEvent event) {
		PluginPreferencesUtils.applyPreferences(PluginDataHolder.getInstance(), pane);
	}

	public void cancel(ApplyEvent event) {
		PluginPreferencesUtils.cancelPreferences(PluginDataHolder.getInstance(), pane);
	}

	
	public void onExit(TraversableContext tc) throws TraversalException {
		super.onExit(tc);
	}

}
