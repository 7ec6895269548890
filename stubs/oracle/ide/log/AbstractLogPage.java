// Stands in for the IDE's API: a page of the IDE's log window.
package oracle.ide.log;

import java.awt.Component;

import javax.swing.Icon;

import oracle.ide.layout.ViewId;

public abstract class AbstractLogPage {
	private final ViewId id;
	private final Icon icon;

	public AbstractLogPage(ViewId id, Icon icon, boolean closeable) {
		this.id = id;
		this.icon = icon;
	}

	public abstract Component getGUI();

	public String getName() {
		return id.getName();
	}

	public Icon getIcon() {
		return icon;
	}

	public String getToolTip() {
		return getName();
	}

	public boolean isVisible() {
		return LogManager.getIdeLogWindow().indexOfComponent(getGUI()) >= 0;
	}

	public void show() {
		if (!isVisible()) {
			LogManager.getLogManager().addPage(this);
		}
		LogManager.getIdeLogWindow().setSelectedComponent(getGUI());
	}

	public void close() {
		LogManager.getIdeLogWindow().remove(getGUI());
	}
}
