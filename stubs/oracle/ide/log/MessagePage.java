// Stands in for the IDE's API: a log page of text messages.
package oracle.ide.log;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.ide.layout.ViewId;

public class MessagePage extends AbstractLogPage {
	private final JTextArea text = new JTextArea();
	private final JScrollPane gui = new JScrollPane(text);

	public MessagePage(ViewId id, Icon icon, boolean closeable) {
		super(id, icon, closeable);
		text.setEditable(false);
	}

	public Component getGUI() {
		return gui;
	}

	public void log(String message) {
		System.out.print(message);
		SwingUtilities.invokeLater(() -> {
			text.append(message);
			if (!isVisible()) {
				LogManager.getLogManager().addPage(this);
			}
		});
	}
}
