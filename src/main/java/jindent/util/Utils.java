package jindent.util;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

public final class Utils {
	private Utils() {
	}

	/** Reads the reader to its end and closes it. */
	public static String getString(Reader reader) throws IOException {
		try (Reader in = reader) {
			StringWriter out = new StringWriter();
			in.transferTo(out);
			return out.toString();
		}
	}
}
