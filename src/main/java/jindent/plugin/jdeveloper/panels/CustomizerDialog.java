/*
 * Builds a modal dialog that shows the customizer settings panel above a source preview. Both are
 * bound to the same CustomizerData, taken from the plugin's singleton data holder, so edits in the
 * panel can drive the preview. All setup happens in jbInit during construction, and closing the
 * dialog disposes it.
 */
package jindent.plugin.jdeveloper.panels;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

import jindent.customizer.CustomizerData;
import jindent.customizer.CustomizerPanel;
import jindent.customizer.preview.SourcePreviewPane;
import jindent.plugin.PluginDataHolder;
import jindent.util.swing.SwingUtils;

public class CustomizerDialog extends JDialog {

	private PluginDataHolder pluginDataHolder;
	private SourcePreviewPane sourcePreviewPane;
	private JSplitPane settingsSplitPane;
	private CustomizerPanel customizerPanel;

	public CustomizerDialog(Frame parent) {
		super(parent, "Configure Jindent Settings...", true);
		jbInit(parent);
	}

	private void jbInit(Frame parent) {
		this.setIconImage(
			SwingUtils.readImageIcon(
				"16x16/jindent_customizer.png").getImage());
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// nothing extra to do; the close operation disposes the dialog
			}
		});

		pluginDataHolder = PluginDataHolder.getInstance();

		settingsSplitPane = new JSplitPane();
		
		CustomizerData customizerData
		= pluginDataHolder.getCustomizerData();
		// Events from the customizer data are blocked while the panel and preview are created and
		// placed in the split pane. This keeps handlers from firing against a partly built UI.
		// They are unblocked only after both components are added.
		customizerData.getEventHandler().setBlockEvents(true);
		
		customizerPanel = new CustomizerPanel(customizerData);
		
		sourcePreviewPane
			= new SourcePreviewPane(customizerData);

		settingsSplitPane.add(customizerPanel, JSplitPane.TOP);
		settingsSplitPane.add(sourcePreviewPane, JSplitPane.BOTTOM);
		
		customizerData.getEventHandler().setBlockEvents(false);
		
		this.setSize(new Dimension(800, 600));

		getContentPane().add(settingsSplitPane);
		pack();
		// Centering runs after pack so it uses the dialog's final packed size.
		this.setLocationRelativeTo(parent);
	}

}
