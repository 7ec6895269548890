package jindent;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;
import java.util.Properties;

/**
 * The formatter's settings, kept in a properties file under the user's home.
 */
public class JindentSettings extends Properties {
	public static final String USE_TABS = "indentWithTabs";
	public static final String INDENT_SIZE = "indentSize";
	public static final String BRACES = "bracePosition";
	public static final String LINE_WIDTH = "lineWidth";
	/** The values each setting offers; the first is its default. */
	public static final Map<String, String[]> CHOICES = Map.of(
		USE_TABS, new String[] { "true", "false" },
		INDENT_SIZE, new String[] { "4", "2", "3", "8" },
		BRACES, new String[] { "end_of_line", "next_line" },
		LINE_WIDTH, new String[] { "120", "80", "100", "160" });

	public JindentSettings() {
		CHOICES.forEach((key, choices) -> setProperty(key, choices[0]));
	}

	/** The saved settings, or the defaults where nothing is saved. */
	public static JindentSettings loadSaved() {
		JindentSettings settings = new JindentSettings();
		try (Reader reader = new FileReader(getFile())) {
			settings.load(reader);
		} catch (IOException e) {
			// nothing saved yet
		}
		return settings;
	}

	public void save() throws IOException {
		try (Writer writer = new FileWriter(getFile())) {
			store(writer, "Jindent settings");
		}
	}

	private static File getFile() {
		return new File(System.getProperty("user.home"), ".jindent.properties");
	}
}
