// Stands in for the IDE's API: a preference page, told when it is entered and left.
package oracle.ide.panels;

import javax.swing.JPanel;

public class DefaultTraversablePanel extends JPanel {
	public void onEntry(TraversableContext context) {
	}

	public void onExit(TraversableContext context) throws TraversalException {
	}
}
