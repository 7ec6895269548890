package jindent.plugin.command;

import jindent.JindentSettings;
import jindent.plugin.editor.PluginEditor;
import jindent.plugin.file.PluginFile;
import jindent.plugin.report.Report;

/**
 * Formats the editor's file and puts the caret back on its line and column.
 */
public class FormatEditorFile extends FormatFile {
	public FormatEditorFile(PluginFile file) {
		super(file);
	}

	public Report execute(JindentSettings settings) {
		PluginEditor editor = file.getEditor();
		int line = editor.getCaretLine();
		int column = editor.getCaretColumn();
		Report report = super.execute(settings);
		if (line >= 0) {
			editor.setCaret(line, column);
		}
		return report;
	}
}
