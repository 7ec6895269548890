/*
 * A file the plug-in can format, with its full and short name, write permission and editor.
 */
package jindent.plugin.file;

import jindent.plugin.editor.PluginEditor;

public interface PluginFile {
	String getFullFilename();

	String getShortFilename();

	boolean isWritable();

	PluginEditor getEditor();
}
