/*
 * Checked exception for a run that can't start or fails while waiting, carrying only a message.
 */
package jindent.plugin;

public class PluginThreadException extends Exception {
	public PluginThreadException(String message) {
		super(message);
	}
}
