/*
 * Bundles the plug-in's process-wide state: the debugger and its level, the saved settings, and a
 * CustomizerData built as an edited copy of them. The single instance sits in a package-private
 * static field that PluginUtils.initPluginDataHolder sets; getInstance returns null until then,
 * which PluginThread checks.
 */
package jindent.plugin;

import jindent.JindentSettings;
import jindent.customizer.CustomizerData;
import jindent.plugin.debugger.PluginDebugger;

/**
 * The plug-in's shared data: its debugger, the saved settings and their edited copy.
 */
public class PluginDataHolder {
	/**
	 * Package-private, so it is set only from code in jindent.plugin.
	 */
	static PluginDataHolder instance;
	private final PluginDebugger debugger;
	private final int debugLevel;
	private final JindentSettings jindentSettings;
	private final CustomizerData customizerData;

	PluginDataHolder(PluginDebugger debugger, int debugLevel, JindentSettings settings) {
		this.debugger = debugger;
		this.debugLevel = debugLevel;
		jindentSettings = settings;
		// The customizer data copies the settings' values, so editing it leaves jindentSettings
		// unchanged until applyPreferences copies them back.
		customizerData = new CustomizerData(settings);
	}

	public static PluginDataHolder getInstance() {
		return instance;
	}

	public PluginDebugger getDebugger() {
		return debugger;
	}

	public int getDebugLevel() {
		return debugLevel;
	}

	public JindentSettings getJindentSettings() {
		return jindentSettings;
	}

	public CustomizerData getCustomizerData() {
		return customizerData;
	}
}
