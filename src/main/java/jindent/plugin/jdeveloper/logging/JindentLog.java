package jindent.plugin.jdeveloper.logging;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import oracle.ide.Ide;

/**
 * Util for writting in the JDeveloper Log.
 */
public final class JindentLog {
	/** Title */
	private static final String title = "Jindent";
	/** Tool tip for info page */
	private static final String toolTip = "Jindent's output\n";

	/** Icon for the info page. */
	private static final Icon infoIcon = null;
	/** Info page in log window */
	private static final LogWindowPage infoPage
		= new LogWindowPage(title, toolTip, infoIcon);
	static {
		// make first article:
		infoPage.log("Jindent's output:\n");
	}
	

	/**
	 * Disallow instances of this class.
	 */
	private JindentLog() {
		// Dummy non-public ctor
	}

	/**
	 * Send a message to the Info page of the Jindent Log in the
	 * JDeveloper log window and display a message dialog with the
	 * same message.
	 */
	public static final void giveInfoMB(String msg) {
		infoPage.log(new String(msg + "\n"));
		// The message is logged before the dialog opens. The dialog blocks the caller until it is
		// dismissed.
		JOptionPane.showMessageDialog(
			Ide.getMainWindow(),
			msg,
			title,
			JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Send a message to the Info page of the Jindent Log in the
	 * JDeveloper log window.
	 */
	public static final void giveInfo(String msg) {
		infoPage.log(new String(msg + "\n"));
	}

	/*****************************************
	 * Static conversion methods
	 *****************************************/

	/** Utility function to turn an array of strings into a fixed vertical list */
	public static final String DumpList(String[] arr) {
		// An empty array gives an empty string. Numbering starts at 0, e.g. {"a","b"} gives "\n
		// 0: a\n         1: b".
		String res = "";
		for (int i = 0; i < arr.length; i++) {
			res += "\n         "; // leading \n, then indentation for readability
			res += i + ": " + arr[i];
		}
		return res; // assumes caller will supply preceding \n
	}

	/** Utility function to turn a semicolon-separated String into a fixed vertical list */
	public static final String DumpSemiColonList(String pathList) {
		// Without a semicolon the input comes back unchanged, with no leading newline or number.
		if (pathList.indexOf(';') < 0)
			return pathList;
		String res = "";
		int nStart = 0, nEnd = pathList.length();
		String onePath;
		// Numbering starts at 1. A trailing semicolon adds no entry, because the loop stops once
		// nStart reaches the end. "a;;b" gives "a", an empty entry 2, then "b" as 3.
		for (int i = 1; nStart < nEnd; i++) {
			int nSemi = pathList.indexOf(';', nStart);
			if (nSemi < 0)
				nSemi = nEnd;
			onePath = pathList.substring(nStart, nSemi);
			nStart = nSemi+1;
			res += "\n         "; // leading \n, then indentation for readability
			res += i + ": " + onePath;
		}
		return res; // assumes caller will supply preceding \n
	}

	/** Utility function to turn an array of strings into a fixed vertical list */
	public static final String DumpStringArray(String[] strArray) {
		// A header carries the count, e.g. "String[ 2 ]", then one "A[ i ] value" line per
		// element.
		String res = "String[ "+strArray.length+" ]";
		for (int i = 0; i < strArray.length; i++) { // each String on separate indented line
			res += "\n         "; // leading \n, then indentation for readability
			res += "A[ " + i + " ] " + strArray[i];
		}
		return res; // assumes caller will supply preceding \n
	}

	/**
	 * Add quotes around a name if it contains a space.
	 *
	 * @param src   String to be evaluated.
	 * @return If original string does not contain a space, returns the
	 *         original string, else returns a "quoted" version.
	 */
	public static final String QuoteIfSpaces(String src) {
		// Only a space triggers quoting. Tabs and embedded quotes are left as they are.
		if (src.indexOf(' ') == -1)
			return src;
		else
			return "\"" + src + "\"";
	}

	public static void logMessage(String msg) {
		infoPage.log(new String(msg + "\n"));
		// The message is also shown on the IDE status bar.
		Ide.getStatusBar().setText(msg);
	}

}
