// Stands in for the IDE's API: an element of a project.
package oracle.ide.model;

import java.util.Iterator;

public interface Element {
	Iterator getChildren();
}
