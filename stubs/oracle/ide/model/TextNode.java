// Stands in for the IDE's API: a text file whose text the IDE keeps in a Document.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class TextNode extends Node {
	private final Document document = new PlainDocument();

	public TextNode(File file) throws IOException {
		super(file);
		try {
			document.insertString(0, Files.readString(file.toPath()), null);
		} catch (BadLocationException e) {
			throw new IOException(e);
		}
	}

	public Document getDocument() {
		return document;
	}

	public Reader getReader() throws IOException {
		return new StringReader(getText());
	}

	public void save() throws IOException {
		Files.writeString(file.toPath(), getText());
	}

	private String getText() throws IOException {
		try {
			return document.getText(0, document.getLength());
		} catch (BadLocationException e) {
			throw new IOException(e);
		}
	}

	public boolean isReadOnly() {
		try {
			return !Files.getPosixFilePermissions(file.toPath()).contains(PosixFilePermission.OWNER_WRITE);
		} catch (IOException e) {
			return true;
		}
	}
}
