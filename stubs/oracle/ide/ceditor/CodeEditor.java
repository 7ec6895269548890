// Stands in for the IDE's API: a code editor over a text node's Document; lines and columns count from 0.
package oracle.ide.ceditor;

import java.awt.Font;

import javax.swing.JTextArea;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.model.Element;
import oracle.ide.model.TextNode;

public class CodeEditor extends JTextArea implements Editor {
	private final Context context;

	public CodeEditor(TextNode node) {
		super(node.getDocument());
		setFont(new Font(Font.MONOSPACED, Font.PLAIN, 13));
		setTabSize(4);
		context = new Context(node, new Element[] { node });
	}

	public Context getContext() {
		return context;
	}

	public int getCaretLine() {
		return getLineFromOffset(getCaretPosition());
	}

	public int getLineFromOffset(int offset) {
		return getDocument().getDefaultRootElement().getElementIndex(offset);
	}

	public int getLineStartOffset(int line) {
		return getLine(line).getStartOffset();
	}

	public void gotoLine(int line, int column, boolean select) {
		javax.swing.text.Element element = getLine(line);
		setCaretPosition(Math.min(element.getStartOffset() + column, element.getEndOffset() - 1));
	}

	public boolean hasSelectedText() {
		return getSelectionStart() != getSelectionEnd();
	}

	private javax.swing.text.Element getLine(int line) {
		javax.swing.text.Element root = getDocument().getDefaultRootElement();
		return root.getElement(Math.min(line, root.getElementCount() - 1));
	}
}
