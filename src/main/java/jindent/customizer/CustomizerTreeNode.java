package jindent.customizer;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the customizer tree, with the keys of the settings it shows.
 */
public class CustomizerTreeNode extends DefaultMutableTreeNode {
	private final String[] keys;

	public CustomizerTreeNode(String name, String... keys) {
		super(name);
		this.keys = keys;
	}

	public String getName() {
		return (String) getUserObject();
	}

	public String[] getKeys() {
		return keys;
	}
}
