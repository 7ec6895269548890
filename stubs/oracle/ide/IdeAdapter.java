// Stands in for the IDE's API: a listener to the IDE's life, empty by default.
package oracle.ide;

public class IdeAdapter {
	public void addinsLoaded(IdeEvent e) {
	}

	public void mainWindowOpened(IdeEvent e) {
	}

	public void mainWindowClosing(IdeEvent e) {
	}
}
