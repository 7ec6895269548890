/*
 * Queues format commands, then start runs them on a new worker thread while the caller waits,
 * optionally with the output dialog showing progress. The worker prints a line per file, collects
 * every non-null report, and signals the dialog when it ends, even on an exception. start then
 * joins the worker, raises the activation window and hands on the report list. The settings given
 * to setJindentSettings go to every command, so they are set before start.
 */
package jindent.plugin;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import jindent.JindentSettings;
import jindent.plugin.command.FormatFile;
import jindent.plugin.output.dialog.ThreadOutputDialog;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

/**
 * Runs the queued commands on a worker thread, showing their output, and hands on their reports.
 */
public class PluginThread {
	private final boolean showOutput;
	private final boolean showReports;
	private final ThreadOutputDialog output;
	private final List<FormatFile> commands = new ArrayList<>();
	private JindentSettings settings;
	private Window activationWindow;

	public PluginThread(boolean showOutput, boolean showReports, ThreadOutputDialog output)
		throws PluginThreadException {
		// Fails in the constructor rather than in start, since the worker reads the debug level
		// and debugger from the holder.
		if (PluginDataHolder.getInstance() == null) {
			throw new PluginThreadException("Jindent is not initialized");
		}
		this.showOutput = showOutput;
		this.showReports = showReports;
		this.output = output;
	}

	public void setJindentSettings(JindentSettings settings) {
		this.settings = settings;
	}

	public void setActivationWindow(Window window) {
		activationWindow = window;
	}

	public void addCommand(FormatFile command) {
		commands.add(command);
	}

	/** Returns once all queued commands have run; the queue is then empty. */
	public void start() throws PluginThreadException {
		PluginDataHolder holder = PluginDataHolder.getInstance();
		// Runs a snapshot and empties the queue first, so commands added during the run wait for
		// the next start and none runs twice.
		List<FormatFile> run = new ArrayList<>(commands);
		commands.clear();
		ReportList reports = new ReportList();
		// Clears the text and the done flag from any earlier run, so showUntilDone doesn't return
		// at once.
		output.reset();
		Thread worker = new Thread(() -> {
			try {
				for (FormatFile command : run) {
					String message = "Formatting " + command.getFile().getFullFilename();
					output.println(message);
					if (holder.getDebugLevel() > 0) {
						holder.getDebugger().printlnMessage(message);
					}
					// A non-null report means the file was left unchanged; it goes to the list,
					// the debugger's error output and the dialog, whatever the debug level.
					Report report = command.execute(settings);
					if (report != null) {
						reports.add(report);
						holder.getDebugger().printlnError(report.toString());
						showReport(report);
					}
				}
			} finally {
				// In finally so the modal dialog is closed even if a command throws; otherwise
				// showUntilDone would keep the caller blocked.
				output.done();
			}
		});
		worker.start();
		try {
			// The dialog is application-modal, so setVisible blocks in place on the event thread
			// while still dispatching events; from another thread, invokeAndWait shows it and
			// blocks until it closes.
			if (showOutput && SwingUtilities.isEventDispatchThread()) {
				output.showUntilDone();
			} else if (showOutput) {
				SwingUtilities.invokeAndWait(output::showUntilDone);
			}
			// Joining guarantees every report is in the list before it is shown, including when no
			// dialog was shown.
			worker.join();
		} catch (InterruptedException | InvocationTargetException e) {
			// Interruption, or an exception thrown inside showUntilDone, becomes a
			// PluginThreadException carrying the exception's text.
			throw new PluginThreadException(e.toString());
		}
		// Brings the window that started the run, if one was set, to the front once the modal
		// dialog has closed.
		if (activationWindow != null) {
			activationWindow.toFront();
		}
		if (showReports) {
			showReportList(reports);
		}
	}

	public void showReport(Report report) {
		output.println(report.toString());
	}

	public void showReportList(ReportList reportList) {
	}
}
