/*
 * Shows the customizer tree on the left of a split pane and, on the right, the tabbed settings
 * pane of the last selected node. Panes are built the first time their node is selected and then
 * kept per node, so returning to a node reuses its controls instead of registering more listeners
 * on the data.
 */
package jindent.customizer;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;

/**
 * The customizer tree beside the settings of its selected node.
 */
public class CustomizerPanel extends JSplitPane {
	private final Map<CustomizerTreeNode, CustomizerTabbedPane> panes = new HashMap<>();
	private final JScrollPane treeScrollPane;
	private final JScrollPane settingsScrollPane = new JScrollPane();

	public CustomizerPanel(CustomizerData data) {
		JTree tree = new JTree(data.getRoot());
		tree.addTreeSelectionListener(e -> {
			CustomizerTreeNode node = (CustomizerTreeNode) tree.getLastSelectedPathComponent();
			if (node != null) {
				// computeIfAbsent builds each node's pane once; a null selection, as when the
				// selection is cleared, leaves the current pane in place.
				settingsScrollPane.setViewportView(panes.computeIfAbsent(node, n -> new CustomizerTabbedPane(data, n)));
			}
		});
		treeScrollPane = new JScrollPane(tree);
		setLeftComponent(treeScrollPane);
		setRightComponent(settingsScrollPane);
		// Selecting row 0 here fires the listener above, so the root's pane shows from the start.
		tree.setSelectionRow(0);
	}

	public void initScrollBars() {
		treeScrollPane.getVerticalScrollBar().setValue(0);
		settingsScrollPane.getVerticalScrollBar().setValue(0);
	}
}
