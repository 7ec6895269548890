/*
 * Static helpers for the plug-in. initPluginDataHolder builds the shared holder from the saved
 * settings, or from defaults, and only then initializes the debugger. The others load the 16-pixel
 * icon from the class path and build a "Format" label.
 */
package jindent.plugin;

import javax.swing.ImageIcon;

import jindent.JindentSettings;
import jindent.plugin.debugger.PluginDebugger;
import jindent.util.swing.SwingUtils;

public final class PluginUtils {
	private PluginUtils() {
	}

	public static void initPluginDataHolder(PluginDebugger debugger, int debugLevel) {
		PluginDataHolder.instance = new PluginDataHolder(debugger, debugLevel, JindentSettings.loadSaved());
		debugger.init();
	}

	public static ImageIcon getIcon16() {
		return SwingUtils.readImageIcon("16x16/jindent.png");
	}

	public static String createFormatFileString(String filename) {
		return "Format " + filename;
	}
}
