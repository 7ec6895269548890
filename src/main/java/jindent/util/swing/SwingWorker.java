package jindent.util.swing;

/**
 * Runs construct() on a thread of its own.
 */
public abstract class SwingWorker {
	public abstract Object construct();

	public void start() {
		new Thread(this::construct).start();
	}
}
