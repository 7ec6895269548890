/*
 * Hands out the java.util.logging logger named "jindent", looked up by name on each call.
 */
package jindent.debugger;

import java.util.logging.Logger;

public final class JindentLogging {
	private JindentLogging() {
	}

	public static Logger getLogger() {
		return Logger.getLogger("jindent");
	}
}
