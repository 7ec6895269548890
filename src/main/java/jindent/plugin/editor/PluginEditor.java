/*
 * Editor of a plug-in file, which shows a report and reads or moves the caret by line and column.
 */
package jindent.plugin.editor;

import jindent.plugin.report.Report;

public interface PluginEditor {
	void show(Report report);

	int getCaretLine();

	int getCaretColumn();

	void setCaret(int line, int column);
}
