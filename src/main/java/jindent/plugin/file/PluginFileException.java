/*
 * Checked exception for content that can't be read or written; its message becomes the file's
 * report.
 */
package jindent.plugin.file;

public class PluginFileException extends Exception {
	public PluginFileException(String message) {
		super(message);
	}
}
