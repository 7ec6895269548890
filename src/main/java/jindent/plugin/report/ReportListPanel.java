package jindent.plugin.report;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

/**
 * Lists the reports; a double click on one shows its file in the editor.
 */
public class ReportListPanel extends JList<Report> {
	public ReportListPanel() {
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Report report = getSelectedValue();
				if (e.getClickCount() == 2 && report != null) {
					report.getFile().getEditor().show(report);
				}
			}
		});
	}

	public void update(ReportList reportList) {
		setListData(reportList.toArray(new Report[0]));
	}
}
