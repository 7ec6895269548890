/*
 * Sends plugin debug output to the Jindent page of JDeveloper's log window and to the status bar
 * through JindentLog, and prefixes errors with "Error: ". The IDE listener registered by init has
 * empty callbacks.
 */
package jindent.plugin.jdeveloper.logging;

import jindent.plugin.debugger.PluginDebugger;

import oracle.ide.Ide;
import oracle.ide.IdeAdapter;
import oracle.ide.IdeEvent;

public class JDevLogger implements PluginDebugger {

	public JDevLogger() {
	}

	public void init() {
		Ide.addIdeListener(new IdeAdapter() {
			public void addinsLoaded(IdeEvent e) {
			}

			public void mainWindowOpened(IdeEvent e) {
			}

			public void mainWindowClosing(IdeEvent e) {
			}
		});
	}

	public void printlnMessage(String message) {
		JindentLog.logMessage(message);
	}

	public void printlnError(String message) {
		JindentLog.logMessage("Error: " + message);
	}

}
