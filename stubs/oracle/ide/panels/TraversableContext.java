// Stands in for the IDE's API: what the preferences dialog hands its pages.
package oracle.ide.panels;

public class TraversableContext {
}
