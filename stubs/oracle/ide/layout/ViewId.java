// Stands in for the IDE's API: names a view by its type and, where given, its own id.
package oracle.ide.layout;

public class ViewId {
	private final String type;
	private final String id;

	public ViewId(String type) {
		this(type, null);
	}

	public ViewId(String type, String id) {
		this.type = type;
		this.id = id;
	}

	public String getName() {
		return id == null ? type : id;
	}
}
