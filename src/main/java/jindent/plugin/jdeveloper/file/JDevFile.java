/*
 * Adapts a JDeveloper text node to the plugin's file interfaces so the formatter can read the
 * node's text as a string and write formatted text back. getContent reads the whole node through
 * its reader. setContent replaces the buffer in one undoable edit, labelled with the short file
 * name, and then saves the node. One editor wrapper is built per node in the constructor and
 * returned by getEditor.
 */
package jindent.plugin.jdeveloper.file;

import java.io.IOException;

import jindent.plugin.PluginUtils;
import jindent.plugin.editor.PluginEditor;
import jindent.plugin.file.PluginFile;
import jindent.plugin.file.PluginFileException;
import jindent.plugin.file.StringDestinationFile;
import jindent.plugin.file.StringSourceFile;
import jindent.plugin.jdeveloper.editor.JDevPluginEditor;
import jindent.util.Utils;

import oracle.ide.cmd.buffer.EditProcessor;
import oracle.ide.model.DeployableTextNode;

public class JDevFile
	implements PluginFile, StringSourceFile, StringDestinationFile {

	private PluginEditor editor;
	private DeployableTextNode sourceNode;

	public JDevFile(DeployableTextNode node) {
		sourceNode = node;
		editor = new JDevPluginEditor(sourceNode);
	}

	public String getFullFilename() {
		return sourceNode.getLongLabel();
	}

	public String getShortFilename() {
		return sourceNode.getShortLabel();
	}

	/**
	 * The buffer replacement happens before the save, so if saving throws, the new text stays in
	 * the buffer. The IOException is rethrown as a PluginFileException that carries only its
	 * message.
	 */
	public void setContent(String content) throws PluginFileException {
		String undoInfo = PluginUtils.createFormatFileString(getShortFilename());
		EditProcessor.doReplaceAll(
			content.toCharArray(),
			sourceNode,
			true,
			undoInfo,
			this);
		try {
			sourceNode.save();
		} catch (IOException e) {
			throw new PluginFileException(e.getMessage());
		}
	}

	public String getContent() throws PluginFileException {
		try {
			return Utils.getString(sourceNode.getReader());
		} catch (IOException e) {
			throw new PluginFileException(e.getMessage());
		}
	}

	public boolean isWritable() {
		return !sourceNode.isReadOnly();
	}

	/* (non-Javadoc)
	 * @see jindent.plugin.file.PluginFile#getEditor()
	 */
	public PluginEditor getEditor() {
		return editor;
	}
}
