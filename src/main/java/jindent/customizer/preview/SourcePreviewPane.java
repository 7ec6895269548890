/*
 * Shows a fixed sample class, formatted with the customizer's current settings, in a read-only
 * monospaced text area, and reformats it on every data event. Each pane adds itself to a static
 * list when built, so isAnyShowing can tell whether any preview is on screen.
 */
package jindent.customizer.preview;

import java.awt.Font;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jindent.JindentFormatter;
import jindent.customizer.CustomizerData;

/**
 * A sample source formatted with the edited settings, again on each change.
 */
public class SourcePreviewPane extends JScrollPane {
	/**
	 * The sample has no indentation of its own, so all indentation in the preview comes from the
	 * settings.
	 */
	private static final String SAMPLE = "package sample;\n\npublic class Sample {\nprivate int count;\n\n"
		+ "public Sample(int count) {\nthis.count = count;\n}\n\npublic int next() {\n"
		+ "if (count > 0) {\ncount--;\n} else {\nreturn -1;\n}\nreturn count;\n}\n}\n";
	private static final List<SourcePreviewPane> panes = new CopyOnWriteArrayList<>();
	private final JTextArea text = new JTextArea(20, 50);
	private final CustomizerData data;

	public SourcePreviewPane(CustomizerData data) {
		this.data = data;
		text.setEditable(false);
		text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		// The tab width is fixed at 4 columns, so with tabs on, the preview shows four columns per
		// tab whatever indentSize is.
		text.setTabSize(4);
		setViewportView(text);
		panes.add(this);
		data.getEventHandler().addEventListener(e -> update());
		update();
	}

	/**
	 * True if any pane built so far is currently showing on screen, as Component.isShowing defines
	 * it.
	 */
	public static boolean isAnyShowing() {
		return panes.stream().anyMatch(SourcePreviewPane::isShowing);
	}

	private void update() {
		text.setText(JindentFormatter.format(SAMPLE, data.getSettings()));
		// Moving the caret to 0 after the text is replaced keeps the view at the top of the
		// sample.
		text.setCaretPosition(0);
	}
}
