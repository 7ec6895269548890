/*
 * Yields a file's whole content as one string, or fails with a PluginFileException.
 */
package jindent.plugin.file;

public interface StringSourceFile {
	String getContent() throws PluginFileException;
}
