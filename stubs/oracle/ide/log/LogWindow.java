// Stands in for the IDE's API: the part of the main window that holds the log pages, a tab each.
package oracle.ide.log;

import javax.swing.JTabbedPane;

public class LogWindow extends JTabbedPane {
}
