package jindent.customizer.preview.listener;

import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;

import jindent.customizer.CustomizerData;
import jindent.customizer.preview.SourcePreviewPane;

/**
 * Shows the source preview in a dialog of its own when a setting changes where no preview shows.
 */
public class SourcePreviewDialogListener implements PropertyChangeListener {
	private final CustomizerData data;
	private SourcePreviewPane preview;
	private JDialog dialog;

	public SourcePreviewDialogListener(CustomizerData data) {
		this.data = data;
	}

	public void propertyChange(PropertyChangeEvent event) {
		// settings loaded or dropped all at once have no name
		if (event.getPropertyName() == null || SourcePreviewPane.isAnyShowing()) {
			return;
		}
		if (preview == null) {
			preview = new SourcePreviewPane(data);
		} else {
			dialog.dispose();
		}
		dialog = new JDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(),
			"Jindent Source Preview");
		dialog.add(preview);
		dialog.pack();
		dialog.setAutoRequestFocus(false);
		dialog.setVisible(true);
	}
}
