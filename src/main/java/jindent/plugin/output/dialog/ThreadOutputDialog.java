package jindent.plugin.output.dialog;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Shows a run's output, a line per file and per report, until the run is done.
 */
public class ThreadOutputDialog extends JDialog {
	private final JTextArea text = new JTextArea(15, 60);
	private boolean done;

	public ThreadOutputDialog(Window owner) {
		super(owner, "Jindent", ModalityType.APPLICATION_MODAL);
		text.setEditable(false);
		add(new JScrollPane(text));
		pack();
		setLocationRelativeTo(owner);
	}

	public void reset() {
		done = false;
		text.setText("");
	}

	public void println(String line) {
		SwingUtilities.invokeLater(() -> text.append(line + "\n"));
	}

	/** Called on the event thread: shows the dialog until done() closes it, unless it did already. */
	public void showUntilDone() {
		if (!done) {
			setVisible(true);
		}
	}

	public void done() {
		SwingUtilities.invokeLater(() -> {
			done = true;
			setVisible(false);
		});
	}
}
