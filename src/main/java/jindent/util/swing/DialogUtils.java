/*
 * Builds the plug-in's two kinds of dialog, both titled "Jindent". One is an error message box
 * that blocks until closed. The other is a wait dialog with a padded label, centred on its owner,
 * which it only builds for the caller to show and dispose.
 */
package jindent.util.swing;

import java.awt.Component;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public final class DialogUtils {
	private DialogUtils() {
	}

	public static void showErrorDialog(Component parent, String message) {
		JOptionPane.showMessageDialog(parent, message, "Jindent", JOptionPane.ERROR_MESSAGE);
	}

	/** A dialog that is not modal, for the caller to show while it works. */
	public static JDialog createWaitDialog(Window owner, String message) {
		// The two-argument constructor makes a modeless dialog, so showing it doesn't block the
		// caller.
		JDialog dialog = new JDialog(owner, "Jindent");
		JLabel label = new JLabel(message);
		label.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		dialog.add(label);
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		return dialog;
	}
}
