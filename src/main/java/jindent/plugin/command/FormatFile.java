package jindent.plugin.command;

import jindent.JindentFormatter;
import jindent.JindentSettings;
import jindent.plugin.file.PluginFile;
import jindent.plugin.file.PluginFileException;
import jindent.plugin.file.StringDestinationFile;
import jindent.plugin.file.StringSourceFile;
import jindent.plugin.report.Report;

/**
 * Formats one file. A file that can't be formatted stays as it is, with a report that says why.
 */
public class FormatFile {
	protected final PluginFile file;

	public FormatFile(PluginFile file) {
		this.file = file;
	}

	public PluginFile getFile() {
		return file;
	}

	/** Returns null once the file is formatted, else the report. */
	public Report execute(JindentSettings settings) {
		if (!file.getShortFilename().endsWith(".java")) {
			return new Report(file, "not a Java source file");
		}
		if (!file.isWritable()) {
			return new Report(file, "read-only file");
		}
		try {
			String source = ((StringSourceFile) file).getContent();
			String formatted = JindentFormatter.format(source, settings);
			if (formatted == null) {
				return new Report(file, "syntax error, not formatted");
			}
			if (!formatted.equals(source)) {
				((StringDestinationFile) file).setContent(formatted);
			}
			return null;
		} catch (PluginFileException e) {
			return new Report(file, e.getMessage());
		}
	}
}
