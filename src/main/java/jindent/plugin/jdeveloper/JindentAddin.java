/*
 * Registers the Jindent settings as JDeveloper preference pages when the IDE initializes the
 * addin. initialize sets up the shared plugin data with a JDeveloper logger and turns off help on
 * click. It then mirrors the customizer tree into nested Navigable pages and registers them with
 * IdeSettings. Each tree node becomes a page backed by PreferencesPanel and its own
 * CustomizerTabbedPane.
 */
package jindent.plugin.jdeveloper;

import jindent.customizer.CustomizerData;
import jindent.customizer.CustomizerTabbedPane;
import jindent.customizer.CustomizerTreeNode;
import jindent.customizer.javahelp.HelpUtils;
import jindent.customizer.preview.listener.SourcePreviewDialogListener;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.PluginUtils;
import jindent.plugin.jdeveloper.logging.JDevLogger;
import jindent.plugin.jdeveloper.panels.PreferencesPanel;

import oracle.ide.Addin;
import oracle.ide.config.IdeSettings;
import oracle.ide.extension.RegisteredByExtension;
import oracle.ide.panels.Navigable;

@RegisteredByExtension("jindent.plugin.jdeveloper")
public class JindentAddin implements Addin
{
	private SourcePreviewDialogListener sourcePreviewListener;

	public JindentAddin()
	{
	}

	public void initialize()
	{
		PluginUtils.initPluginDataHolder(new JDevLogger(), 1);
		HelpUtils.setUseJavaHelpOnClick(false);
		createIDECustomizerPanels(PluginDataHolder.getInstance().getCustomizerData());
	}

	private void createIDECustomizerPanels(CustomizerData customizerData)
	{
		// Events stay blocked while the listener is attached and the pages are built, and are
		// unblocked only afterward, so building the UI fires no customizer events.
		customizerData.getEventHandler().setBlockEvents(true);
		sourcePreviewListener = new SourcePreviewDialogListener(customizerData);
		customizerData.getEventHandler().addEventListener(
				sourcePreviewListener);
		CustomizerTreeNode root = customizerData.getRoot();
		IdeSettings.registerUI(customizerNodeToNavigable(root));
		customizerData.getEventHandler().setBlockEvents(false);
	}

	/**
	 * Converts the tree depth first; a node with no children yields a Navigable with an empty
	 * child array.
	 */
	private Navigable customizerNodeToNavigable(CustomizerTreeNode root)
	{
		// The type array matches the single CustomizerTabbedPane argument passed along for
		// building this node's PreferencesPanel.
		Class[] argTypes =
		{ CustomizerTabbedPane.class };
		Object[] args =
		{ new CustomizerTabbedPane(PluginDataHolder.getInstance().getCustomizerData(), root) };

		int n = root.getChildCount();
		Navigable[] navigableChildren = new Navigable[n];
		for (int i = 0; i < n; i++)
		{
			CustomizerTreeNode node = (CustomizerTreeNode) root.getChildAt(i);
			navigableChildren[i] = customizerNodeToNavigable(node);
		}
		return new Navigable(root.getName(), PreferencesPanel.class, argTypes,
				args, navigableChildren);
	}
}
