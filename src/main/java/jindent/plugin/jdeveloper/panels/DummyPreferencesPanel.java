/*
 * Empty preferences page that adds nothing to the platform's default traversable panel.
 */
package jindent.plugin.jdeveloper.panels;

import oracle.ide.panels.DefaultTraversablePanel;

public class DummyPreferencesPanel extends DefaultTraversablePanel {

	public DummyPreferencesPanel() {
		super();
	}
	
}
