/*
 * Pairs a file with a message about it; toString gives the file's full name, a colon and the
 * message.
 */
package jindent.plugin.report;

import jindent.plugin.file.PluginFile;

public class Report {
	private final PluginFile file;
	private final String message;

	public Report(PluginFile file, String message) {
		this.file = file;
		this.message = message;
	}

	public PluginFile getFile() {
		return file;
	}

	public String toString() {
		return file.getFullFilename() + ": " + message;
	}
}
