/*
 * Runs Jindent formatting in a plugin thread whose output dialog is parented to the JDeveloper
 * main window, and shows the collected reports in a log page of the IDE log window. The log page
 * is created on the first showReportList call and reused after that. A non-empty list refreshes
 * and shows the page, while an empty list closes it if it is open.
 */
package jindent.plugin.jdeveloper;

import javax.swing.ImageIcon;

import jindent.plugin.PluginThread;
import jindent.plugin.PluginThreadException;
import jindent.plugin.PluginUtils;
import jindent.plugin.jdeveloper.report.ReportLogPage;
import jindent.plugin.output.dialog.ThreadOutputDialog;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.layout.ViewId;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogWindow;

public class JDevJindentThread extends PluginThread {
    private ReportLogPage logPage = null;

    public JDevJindentThread() throws PluginThreadException {
        super(true, true, new ThreadOutputDialog(Ide.getMainWindow()));
    }

    public void showReportList(ReportList reportList) {
        if (logPage == null) {
            ImageIcon icon = PluginUtils.getIcon16();

            logPage = new ReportLogPage(new ViewId("JindentReportPage",
                "Jindent"), icon);
        }

        if (reportList.countReports() > 0) {
            logPage.updateReportList(reportList);
            logPage.show();

            LogWindow window = LogManager.getIdeLogWindow();

            if (!window.isVisible()) {
                window.show();
            }

            // Once the log window is shown, the current editor frame is activated again.
            EditorManager editorManager = EditorManager.getEditorManager();

            editorManager.activateCurrentEditorFrame();
        } else {
            if (logPage.isVisible()) {
                logPage.close();
            }
        }
    }

    @Override
    public void showReport(Report report) {
        super.showReport(report);
    }
}
