/*
 * A plain list of reports, where countReports is simply its size.
 */
package jindent.plugin.report;

import java.util.ArrayList;

public class ReportList extends ArrayList<Report> {
	public int countReports() {
		return size();
	}
}
