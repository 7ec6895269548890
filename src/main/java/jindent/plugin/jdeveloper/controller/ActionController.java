/*
 * Handles the three Jindent IDE commands: formatting selected files, formatting the file in the
 * open editor, and opening the settings dialog. A format command creates one JDevJindentThread on
 * first use and loads the current settings into it. It then queues one command per text node found
 * in the context, walking into containers recursively, and starts the thread. The settings command
 * runs on a SwingWorker and shows a wait dialog while a split pane of customizer and source
 * preview is built once and kept in fields. It then runs a modal dialog and applies or cancels the
 * preferences according to the result.
 */
package jindent.plugin.jdeveloper.controller;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import jindent.customizer.CustomizerData;
import jindent.customizer.CustomizerPanel;
import jindent.customizer.preview.SourcePreviewPane;
import jindent.debugger.JindentLogging;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.PluginPreferencesUtils;
import jindent.plugin.PluginThreadException;
import jindent.plugin.command.FormatEditorFile;
import jindent.plugin.command.FormatFile;
import jindent.plugin.jdeveloper.JDevJindentThread;
import jindent.plugin.jdeveloper.file.JDevFile;
import jindent.util.swing.DialogUtils;
import jindent.util.swing.SwingWorker;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.DeployableTextNode;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

public class ActionController implements Controller
{
	/**
	 * Command ids are looked up once, at class load, by the names declared for the extension.
	 */
	private static final int FORMAT_FILES_CMD_ID = Ide
			.findCmdID("jindent.plugin.jdeveloper.formatFiles");
	private static final int FORMAT_EDITOR_CMD_ID = Ide
			.findCmdID("jindent.plugin.jdeveloper.formatEditor");
	private static final int OPEN_CUSTOMIZER_CMD_ID = Ide
			.findCmdID("jindent.plugin.jdeveloper.openCustomizer");
	/**
	 * Created on the first format command and reused; each later format command calls start on the
	 * same instance.
	 */
	private JDevJindentThread jindentThread;
	private CustomizerPanel customizerPanel;
	private JSplitPane settingsSplitPane;

	public ActionController()
	{
		super();
	}

	public boolean handleEvent(IdeAction ideAction, Context context)
	{
		int cmdId = ideAction.getCommandId();
		if (cmdId == FORMAT_FILES_CMD_ID || cmdId == FORMAT_EDITOR_CMD_ID)
		{
			try
			{
				if (jindentThread == null)
				{
					initJindentThread();
				}
				// Settings are reloaded on every run, so changes made in the settings dialog take
				// effect.
				jindentThread.setJindentSettings(PluginDataHolder.getInstance().getJindentSettings());
				addSelectedElements(cmdId, context);
				jindentThread.start();
			}
			catch (PluginThreadException e)
			{
				DialogUtils.showErrorDialog(Ide.getMainWindow(), e.getMessage());
				Logger logger = JindentLogging.getLogger();
				logger.log(Level.SEVERE, "PluginThreadException", e);
			}
			// The command counts as handled even when the thread could not be set up.
			return true;
		}
		if (cmdId == OPEN_CUSTOMIZER_CMD_ID)
		{
			SwingWorker worker = new SwingWorker()
			{
				@Override
				public Object construct()
				{
					// The wait dialog stays visible while the panels are built and is disposed
					// just before the modal dialog runs.
					JDialog waitingDialog = DialogUtils.createWaitDialog(Ide
							.getMainWindow(),
							"Please wait while creating Jindent panels...");
					waitingDialog.setVisible(true);

					JEWTDialog dialog = JEWTDialog
							.createDialog(Ide.getMainWindow(),
									"Configure Jindent - Source Code Formatter",
									3);
					PluginDataHolder pluginDataHolder = PluginDataHolder
							.getInstance();
					PluginPreferencesUtils.initPreferences(pluginDataHolder);
					// The panels are built once and reused for later dialogs
					if (settingsSplitPane == null)
					{
						settingsSplitPane = new JSplitPane();
						CustomizerData customizerData = pluginDataHolder
								.getCustomizerData();
						// Events are blocked while the panels are created, so construction does
						// not trigger listeners.
						customizerData.getEventHandler().setBlockEvents(true);
						customizerPanel = new CustomizerPanel(customizerData);
						SourcePreviewPane sourcePreviewPane = new SourcePreviewPane(
								customizerData);
						settingsSplitPane.add(customizerPanel, JSplitPane.TOP);
						settingsSplitPane.add(sourcePreviewPane,
								JSplitPane.BOTTOM);
						settingsSplitPane
								.setResizeWeight(0.85f);
						customizerData.getEventHandler().setBlockEvents(false);
					}
					dialog.setMaximumInitialSize(1024, 768);
					dialog.setPreferredSize(1024, 768);
					dialog.setContent(settingsSplitPane);
					// Scroll bars are initialized later on the event thread, after the dialog
					// content has been set.
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							if (customizerPanel != null)
							{
								customizerPanel.initScrollBars();
							}
						}
					});
					waitingDialog.dispose();
					// runDialog returns true on OK; a false result cancels the edits.
					boolean ok = dialog.runDialog();
					if (ok)
					{
						PluginPreferencesUtils.applyPreferences(pluginDataHolder, settingsSplitPane);
					} else
					{
						PluginPreferencesUtils.cancelPreferences(pluginDataHolder, settingsSplitPane);
					}
					return null;
				}
			};
			worker.start();
			return true;
		}
		return false;
	}

	/**
	 * Only these three command ids report true; any other id returns false.
	 */
	public boolean update(IdeAction ideAction, Context context)
	{
		int cmdId = ideAction.getCommandId();
		return (cmdId == FORMAT_FILES_CMD_ID || cmdId == FORMAT_EDITOR_CMD_ID
				|| cmdId == OPEN_CUSTOMIZER_CMD_ID);
	}

	private void initJindentThread() throws PluginThreadException
	{
		jindentThread = new JDevJindentThread();
		jindentThread.setActivationWindow(Ide.getMainWindow());
	}

	/**
	 * The editor command uses only the context node, while the files command walks the whole
	 * selection.
	 */
	private void addSelectedElements(int cmdId, Context context)
	{
		if (cmdId == FORMAT_EDITOR_CMD_ID)
		{
			Node selectedNode = context.getNode();
			if (selectedNode != null)
			{
				addSelectedElement(cmdId, selectedNode, context);
			}
		}
		else
		{
			Element[] elements = context.getSelection();
			int n = elements.length;
			for (int i = 0; i < n; i++)
			{
				addSelectedElement(cmdId, elements[i], context);
			}
		}
	}

	/**
	 * Each text node becomes one format command; any other element is expanded through its
	 * children, so nested containers are searched recursively.
	 */
	private void addSelectedElement(final int cmdId, final Element element,
			final Context context)
	{
		if (element instanceof DeployableTextNode)
		{
			JDevFile file = new JDevFile((DeployableTextNode) element);
			if (cmdId == FORMAT_EDITOR_CMD_ID)
			{
				jindentThread.addCommand(new FormatEditorFile(file));
			}
			else
			{
				jindentThread.addCommand(new FormatFile(file));
			}
		}
		else
		{
			addIterator(cmdId, element.getChildren(), context);
		}
	}

	private void addIterator(final int cmdId, final Iterator childrenIterator,
			final Context context)
	{
		// An element whose getChildren result is null is skipped, and null children are ignored
		// too.
		if (childrenIterator == null)
		{
			return;
		}
		while (childrenIterator.hasNext())
		{
			Element child = (Element) childrenIterator.next();

			if (child != null)
			{
				addSelectedElement(cmdId, child, context);
			}
		}
	}
}
