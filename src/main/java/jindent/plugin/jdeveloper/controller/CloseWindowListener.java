/*
 * Window listener holding the controller that only prints a trace line when a window is closing.
 */
package jindent.plugin.jdeveloper.controller;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CloseWindowListener extends WindowAdapter
{
	final ActionController controller;

	CloseWindowListener(ActionController controller)
	{
		super();
		this.controller = controller;
	}

	public void windowClosing(WindowEvent e)
	{
		System.out.println("clickCloseButton();");
	}
}
