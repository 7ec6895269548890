package jindent.util.swing;

import javax.swing.ImageIcon;

public final class SwingUtils {
	private SwingUtils() {
	}

	/** Reads an image from the class path. */
	public static ImageIcon readImageIcon(String path) {
		return new ImageIcon(SwingUtils.class.getResource("/" + path));
	}
}
