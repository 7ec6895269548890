// Stands in for the IDE's API: an editor open on a node.
package oracle.ide.editor;

import oracle.ide.Context;

public interface Editor {
	Context getContext();
}
