// Stands in for the IDE's API: a page told of the preferences dialog's OK and Cancel.
package oracle.ide.panels;

public interface ApplyListener {
	void apply(ApplyEvent event);

	void cancel(ApplyEvent event);
}
