// Stands in for the IDE's API: an event of the IDE's life.
package oracle.ide;

import java.util.EventObject;

public class IdeEvent extends EventObject {
	public IdeEvent(Object source) {
		super(source);
	}
}
