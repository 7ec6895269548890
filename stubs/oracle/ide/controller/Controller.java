// Stands in for the IDE's API: runs and enables the actions it is named for.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
	boolean handleEvent(IdeAction action, Context context);

	boolean update(IdeAction action, Context context);
}
