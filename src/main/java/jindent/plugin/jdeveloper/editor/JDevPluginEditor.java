/*
 * Adapts the JDeveloper code editor that shows one text node to the plugin editor interface,
 * exposing caret and selection reads and writes. Each accessor first looks up the editor through
 * findEditor. findEditor scans all open editors for a CodeEditor whose context node equals the
 * source node and caches the first match. When no such editor exists, getters return -1,
 * hasSelection returns false, and setters do nothing.
 */
package jindent.plugin.jdeveloper.editor;

import java.util.List;

import jindent.plugin.editor.PluginEditor;
import jindent.plugin.report.Report;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.TextNode;

public class JDevPluginEditor implements PluginEditor
{
	private CodeEditor editor;
	private TextNode sourceNode;

	public JDevPluginEditor(TextNode sourceNode)
	{
		this.sourceNode = sourceNode;
		editor = null;
	}

	/**
	 * Opens the node's URL in its default editor frame.
	 */
	public void show(Report report)
	{
		EditorManager editorManager = EditorManager.getEditorManager();
		editorManager.openDefaultEditorInFrame(sourceNode.getURL());
	}

	public int getCaretLine()
	{
		CodeEditor editor = findEditor();
		if (editor != null)
		{
			return editor.getCaretLine();
		}
		return -1;
	}

	public int getCaretColumn()
	{
		CodeEditor editor = findEditor();
		if (editor != null)
		{
			int offset = getCaretOffset();
			// The column is one-based: a caret at offset 57 on a line starting at offset 50 gives
			// 57 - 50 + 1 = 8.
			int lineOffset = editor.getLineStartOffset(editor
					.getLineFromOffset(offset));
			return offset - lineOffset + 1;
		}
		return -1;
	}

	public int getCaretOffset()
	{
		CodeEditor editor = findEditor();
		if (editor != null)
		{
			return editor.getCaretPosition();
		}
		return -1;
	}

	public void setCaret(int line, int col)
	{
		CodeEditor editor = findEditor();
		if (editor != null)
		{
			// Columns arrive one-based, so gotoLine is given col - 1.
			editor.gotoLine(line, col - 1, false);
		}
	}
	
	public void setCaret(int pos)
	{
		CodeEditor editor = findEditor();
		if (editor != null)
		{
			editor.setCaretPosition(pos);
		}
	}
	
   public int getSelectionStart()
   {
      CodeEditor editor = findEditor();
      // Returns -1 when nothing is selected, not the caret position.
      if (editor != null && editor.hasSelectedText())
      {
         return editor.getSelectionStart();
      }
      return -1;
   }
   
   public void setSelection(int offsetStart, int offsetEnd)
   {
      CodeEditor editor = findEditor();
      if (editor != null)
      {
         editor.setSelectionStart(offsetStart);
         editor.setSelectionEnd(offsetEnd);
      }
   }
   
   public int getSelectionEnd()
   {
      CodeEditor editor = findEditor();
      if (editor != null && editor.hasSelectedText())
      {
         return editor.getSelectionEnd();
      }
      return -1;
   }
   
   public boolean hasSelection()
   {
      CodeEditor editor = findEditor();
      if (editor != null)
      {
         return editor.hasSelectedText();
      }
      return false;
   }
     
   private CodeEditor findEditor()
	{
		// The search repeats only on a miss; once found, the editor stays cached even if it is
		// later closed.
		if (editor == null)
		{
			EditorManager em = EditorManager.getEditorManager();
			List editors = em.getAllEditors();
			int n = editors.size();

			for (int i = 0; i < n; i++)
			{
				Editor foundEditor = (Editor) editors.get(i);

				if (foundEditor instanceof CodeEditor)
				{
					if (sourceNode.equals(foundEditor.getContext().getNode()))
					{
						this.editor = (CodeEditor) foundEditor;
						break;
					}
				}
			}
		}
		return editor;
	}
}
