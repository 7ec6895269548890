// Stands in for the IDE's API: keeps the preference pages that add-ins register.
package oracle.ide.config;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.panels.Navigable;

public final class IdeSettings {
	private static final List<Navigable> registered = new ArrayList<>();

	public static void registerUI(Navigable navigable) {
		registered.add(navigable);
	}

	public static List<Navigable> getRegistered() {
		return registered;
	}
}
