// Stands in for the IDE's API: a modal dialog with OK and Cancel around its content.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class JEWTDialog extends JDialog {
	private boolean ok;
	private Dimension maximumInitialSize;

	private JEWTDialog(Window parent, String title) {
		super(parent, title, ModalityType.APPLICATION_MODAL);
	}

	/**
	 * The buttons argument is ignored in this stub, which always shows OK and Cancel, unlike
	 * JEWTDialog, where that argument picks the buttons shown.
	 */
	public static JEWTDialog createDialog(Component parent, String title, int buttons) {
		JEWTDialog dialog = new JEWTDialog(parent instanceof Window ? (Window) parent : null, title);
		JPanel buttonPanel = new JPanel();
		for (String name : new String[] { "OK", "Cancel" }) {
			JButton button = new JButton(name);
			button.addActionListener(e -> {
				dialog.ok = name.equals("OK");
				dialog.dispose();
			});
			buttonPanel.add(button);
		}
		dialog.add(buttonPanel, BorderLayout.SOUTH);
		return dialog;
	}

	public void setContent(Component content) {
		add(content, BorderLayout.CENTER);
	}

	public void setPreferredSize(int width, int height) {
		setPreferredSize(new Dimension(width, height));
	}

	public void setMaximumInitialSize(int width, int height) {
		maximumInitialSize = new Dimension(width, height);
	}

	public boolean runDialog() {
		pack();
		setSize(Math.min(getWidth(), maximumInitialSize.width), Math.min(getHeight(), maximumInitialSize.height));
		setLocationRelativeTo(getOwner());
		setVisible(true);
		return ok;
	}
}
