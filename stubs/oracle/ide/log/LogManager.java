// Stands in for the IDE's API: puts log pages into the IDE's log window.
package oracle.ide.log;

public class LogManager {
	private static final LogManager logManager = new LogManager();
	private static final LogWindow logWindow = new LogWindow();

	public static LogManager getLogManager() {
		return logManager;
	}

	public static LogWindow getIdeLogWindow() {
		return logWindow;
	}

	public void addPage(AbstractLogPage page) {
		logWindow.addTab(page.getName(), page.getIcon(), page.getGUI(), page.getToolTip());
	}
}
