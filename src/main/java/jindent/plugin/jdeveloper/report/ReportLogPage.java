/*
 * A log-window page that shows format reports in a scrollable list panel. The constructor
 * registers the page with the log manager itself, so creating an instance is enough to add it.
 * updateReportList refreshes the panel wrapped by the scroll pane that getGUI returns.
 */
package jindent.plugin.jdeveloper.report;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JScrollPane;

import jindent.plugin.report.ReportList;
import jindent.plugin.report.ReportListPanel;

import oracle.ide.layout.ViewId;
import oracle.ide.log.AbstractLogPage;
import oracle.ide.log.LogManager;

public class ReportLogPage extends AbstractLogPage {

	private JScrollPane scrollPane;
	private ReportListPanel reportPanel;

	public ReportLogPage(ViewId id, Icon icon) {
		super(id, icon, false);

		reportPanel = new ReportListPanel();
		scrollPane = new JScrollPane(reportPanel);

		LogManager.getLogManager().addPage(this);
	}

	public Component getGUI() {
		return scrollPane;
	}

	public void updateReportList(ReportList reportList) {
		reportPanel.update(reportList);
	}
}
