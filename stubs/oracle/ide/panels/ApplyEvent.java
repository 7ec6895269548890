// Stands in for the IDE's API: the preferences dialog closes with OK or Cancel.
package oracle.ide.panels;

import java.util.EventObject;

public class ApplyEvent extends EventObject {
	public ApplyEvent(Object source) {
		super(source);
	}
}
