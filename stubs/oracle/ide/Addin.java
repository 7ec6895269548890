// Stands in for the IDE's API: what an add-in offers the IDE.
package oracle.ide;

public interface Addin {
	void initialize();
}
