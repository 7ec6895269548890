// Stands in for the IDE's API: the editors open in the main window, a tab each.
package oracle.ide.editor;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.model.Node;
import oracle.ide.model.TextNode;

public class EditorManager {
	private static final EditorManager editorManager = new EditorManager();
	private final JTabbedPane editorArea = new JTabbedPane();
	private final List<Editor> editors = new ArrayList<>();

	public static EditorManager getEditorManager() {
		return editorManager;
	}

	public JTabbedPane getEditorArea() {
		return editorArea;
	}

	public List getAllEditors() {
		return editors;
	}

	public Editor getCurrentEditor() {
		int index = editorArea.getSelectedIndex();
		return index < 0 ? null : editors.get(index);
	}

	public void openDefaultEditorInFrame(URL url) {
		for (int i = 0; i < editors.size(); i++) {
			if (editors.get(i).getContext().getNode().getURL().equals(url)) {
				editorArea.setSelectedIndex(i);
				return;
			}
		}
		TextNode node = (TextNode) Node.find(url);
		CodeEditor editor = new CodeEditor(node);
		editors.add(editor);
		editorArea.addTab(node.getShortLabel(), new JScrollPane(editor));
		editorArea.setSelectedIndex(editors.size() - 1);
	}

	public void activateCurrentEditorFrame() {
		Editor editor = getCurrentEditor();
		if (editor != null) {
			((CodeEditor) editor).requestFocusInWindow();
		}
	}
}
