/*
 * Moves settings between the saved settings and the customizer's working copy. initPreferences and
 * cancelPreferences reload the copy from the saved values; applyPreferences copies the working
 * values into the saved settings and writes them to the properties file, reporting a failed write
 * in an error dialog.
 */
package jindent.plugin;

import java.awt.Component;
import java.io.IOException;

import jindent.JindentSettings;
import jindent.util.swing.DialogUtils;

/**
 * Moves the settings between the saved JindentSettings and their edited copy in CustomizerData.
 */
public final class PluginPreferencesUtils {
	private PluginPreferencesUtils() {
	}

	public static void initPreferences(PluginDataHolder holder) {
		// load fires one unnamed event, which refreshes every combo box and preview;
		// SourcePreviewDialogListener ignores unnamed events, so no preview dialog opens.
		holder.getCustomizerData().load(holder.getJindentSettings());
	}

	public static void applyPreferences(PluginDataHolder holder, Component component) {
		JindentSettings settings = holder.getJindentSettings();
		// The in-memory settings change before the write, so they hold the new values even when
		// saving fails.
		settings.putAll(holder.getCustomizerData().getSettings());
		try {
			settings.save();
		} catch (IOException e) {
			DialogUtils.showErrorDialog(component, "The settings could not be saved: " + e.getMessage());
		}
	}

	public static void cancelPreferences(PluginDataHolder holder, Component component) {
		initPreferences(holder);
	}
}
