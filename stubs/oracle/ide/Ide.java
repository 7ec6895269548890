// Stands in for the IDE's API: the IDE's main window, command ids, listeners and status line.
package oracle.ide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JLabel;

public final class Ide {
	private static final Map<String, Integer> cmdIds = new HashMap<>();
	static final List<IdeAdapter> listeners = new ArrayList<>();
	private static final JLabel statusBar = new JLabel(" ");
	private static JFrame mainWindow;

	public static synchronized JFrame getMainWindow() {
		if (mainWindow == null) {
			mainWindow = new JFrame("IDE");
		}
		return mainWindow;
	}

	public static synchronized int findCmdID(String name) {
		return cmdIds.computeIfAbsent(name, n -> cmdIds.size() + 1);
	}

	public static void addIdeListener(IdeAdapter listener) {
		listeners.add(listener);
	}

	public static JLabel getStatusBar() {
		return statusBar;
	}
}
