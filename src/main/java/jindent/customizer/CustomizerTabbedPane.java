/*
 * Builds a single tab for one tree node, with a label and a combo box per setting key, in a
 * two-column grid pinned to the top of the tab. Each box writes its choice into the shared data
 * and is reset from the data on every data event, so it stays in step with bulk loads.
 */
package jindent.customizer;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import jindent.JindentSettings;

/**
 * A tab with a control for each setting of one customizer node.
 */
public class CustomizerTabbedPane extends JTabbedPane {
	public CustomizerTabbedPane(CustomizerData data, CustomizerTreeNode node) {
		JPanel controls = new JPanel(new GridLayout(0, 2, 8, 4));
		for (String key : node.getKeys()) {
			// The box offers exactly the choices that JindentSettings.CHOICES lists for the key.
			JComboBox<String> box = new JComboBox<>(JindentSettings.CHOICES.get(key));
			box.setSelectedItem(data.getValue(key));
			box.addActionListener(e -> data.setValue(key, (String) box.getSelectedItem()));
			// setSelectedItem also fires the box's action listener, which writes the same value
			// back; setValue ignores an unchanged value, so no further event follows.
			data.getEventHandler().addEventListener(e -> box.setSelectedItem(data.getValue(key)));
			controls.add(new JLabel(key));
			controls.add(box);
		}
		JPanel tab = new JPanel(new BorderLayout());
		tab.add(controls, BorderLayout.NORTH);
		addTab(node.getName(), tab);
	}
}
