/*
 * Receives the plug-in's debug output: init when the holder is set up, then messages and errors as
 * lines.
 */
package jindent.plugin.debugger;

public interface PluginDebugger {
	void init();

	void printlnMessage(String message);

	void printlnError(String message);
}
