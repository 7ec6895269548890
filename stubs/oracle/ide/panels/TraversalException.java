// Stands in for the IDE's API: a page refuses to be left.
package oracle.ide.panels;

public class TraversalException extends Exception {
}
