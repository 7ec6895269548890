// Stands in for the IDE's API: the node and the selection a command runs on.
package oracle.ide;

import oracle.ide.model.Element;
import oracle.ide.model.Node;

public class Context {
	private final Node node;
	private final Element[] selection;

	public Context(Node node, Element[] selection) {
		this.node = node;
		this.selection = selection;
	}

	public Node getNode() {
		return node;
	}

	public Element[] getSelection() {
		return selection;
	}
}
