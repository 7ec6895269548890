/*
 * Holds one process-wide flag, true by default, that only its setter changes.
 */
package jindent.customizer.javahelp;

public final class HelpUtils {
	private static boolean useJavaHelpOnClick = true;

	private HelpUtils() {
	}

	public static void setUseJavaHelpOnClick(boolean use) {
		useJavaHelpOnClick = use;
	}
}
