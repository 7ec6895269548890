// Stands in for the IDE's API: edits the text of a node.
package oracle.ide.cmd.buffer;

import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;

import oracle.ide.model.TextNode;

public final class EditProcessor {
	public static void doReplaceAll(char[] text, TextNode node, boolean undoable, String undoName, Object source) {
		AbstractDocument document = (AbstractDocument) node.getDocument();
		try {
			document.replace(0, document.getLength(), new String(text), null);
		} catch (BadLocationException e) {
			throw new IllegalStateException(e);
		}
	}
}
