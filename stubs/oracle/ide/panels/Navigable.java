// Stands in for the IDE's API: a preference page by its label, its class and constructor arguments, and its child pages.
package oracle.ide.panels;

import java.awt.Component;

public class Navigable {
	private final String label;
	private final Class pageClass;
	private final Class[] argTypes;
	private final Object[] args;
	private final Navigable[] children;

	public Navigable(String label, Class pageClass, Class[] argTypes, Object[] args, Navigable[] children) {
		this.label = label;
		this.pageClass = pageClass;
		this.argTypes = argTypes;
		this.args = args;
		this.children = children;
	}

	public String getLabel() {
		return label;
	}

	public Navigable[] getChildren() {
		return children;
	}

	public Component createPage() {
		try {
			return (Component) pageClass.getConstructor(argTypes).newInstance(args);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
