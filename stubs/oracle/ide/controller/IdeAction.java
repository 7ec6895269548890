// Stands in for the IDE's API: an action of a menu, known by its command id.
package oracle.ide.controller;

public class IdeAction {
	private final int commandId;

	public IdeAction(int commandId) {
		this.commandId = commandId;
	}

	public int getCommandId() {
		return commandId;
	}
}
