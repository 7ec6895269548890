/*
 * Takes a file's new content as one string, or fails with a PluginFileException.
 */
package jindent.plugin.file;

public interface StringDestinationFile {
	void setContent(String content) throws PluginFileException;
}
