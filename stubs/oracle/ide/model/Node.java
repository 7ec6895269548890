// Stands in for the IDE's API: a file or a folder, found again by its URL.
package oracle.ide.model;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Node implements Element {
	private static final Map<URL, Node> nodes = new HashMap<>();
	protected final File file;
	private final URL url;
	private final List<Element> children = new ArrayList<>();

	public Node(File file) {
		this.file = file;
		try {
			url = file.toURI().toURL();
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
		nodes.put(url, this);
	}

	public static Node find(URL url) {
		return nodes.get(url);
	}

	public URL getURL() {
		return url;
	}

	public void addChild(Element child) {
		children.add(child);
	}

	public Iterator getChildren() {
		return children.isEmpty() ? null : children.iterator();
	}

	public String getLongLabel() {
		return file.getPath();
	}

	public String getShortLabel() {
		return file.getName();
	}

	public String toString() {
		return getShortLabel();
	}
}
