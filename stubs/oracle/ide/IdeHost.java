// Stands in for the IDE itself: loads the plug-in named in META-INF/extension.xml and shows the main window.
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

import oracle.ide.config.IdeSettings;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.log.LogManager;
import oracle.ide.model.DeployableTextNode;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;

public final class IdeHost {
	private static Node firstFile;

	/** Starts the IDE on the files and folders named. */
	public static void main(String[] args) throws Exception {
		JFrame window = Ide.getMainWindow();
		IdeEvent event = new IdeEvent(window);
		org.w3c.dom.Element manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(IdeHost.class.getResourceAsStream("/META-INF/extension.xml")).getDocumentElement();
		((Addin) create(manifest.getElementsByTagName("addin").item(0).getTextContent())).initialize();
		Ide.listeners.forEach(listener -> listener.addinsLoaded(event));

		DefaultListModel<Node> nodes = new DefaultListModel<>();
		for (String arg : args) {
			nodes.addElement(createNode(new File(arg).getAbsoluteFile()));
		}
		JList<Node> navigator = new JList<>(nodes);
		EditorManager editorManager = EditorManager.getEditorManager();
		if (firstFile != null) {
			editorManager.openDefaultEditorInFrame(firstFile.getURL());
		}

		JMenu menu = new JMenu("Jindent");
		Map<String, Controller> controllers = new HashMap<>();
		NodeList actions = manifest.getElementsByTagName("action");
		for (int i = 0; i < actions.getLength(); i++) {
			org.w3c.dom.Element action = (org.w3c.dom.Element) actions.item(i);
			// Actions that name the same controller class share one instance, created the first
			// time that class name comes up.
			Controller controller = controllers.computeIfAbsent(action.getAttribute("controller"),
				name -> (Controller) create(name));
			IdeAction ideAction = new IdeAction(Ide.findCmdID(action.getAttribute("id")));
			JMenuItem item = menu.add(action.getAttribute("label"));
			item.addActionListener(e -> controller.handleEvent(ideAction, getContext(navigator)));
			menu.addChangeListener(e -> item.setEnabled(controller.update(ideAction, getContext(navigator))));
		}
		menu.addSeparator();
		menu.add("Preferences...").addActionListener(e -> showPreferences());
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		window.setJMenuBar(menuBar);

		JSplitPane editorAndLog = new JSplitPane(JSplitPane.VERTICAL_SPLIT, editorManager.getEditorArea(),
			LogManager.getIdeLogWindow());
		editorAndLog.setResizeWeight(0.7);
		JSplitPane navigatorAndEditor = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(navigator), editorAndLog);
		navigatorAndEditor.setDividerLocation(200);
		window.add(navigatorAndEditor);
		window.add(Ide.getStatusBar(), BorderLayout.SOUTH);
		window.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				Ide.listeners.forEach(listener -> listener.mainWindowClosing(event));
			}
		});
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setSize(1100, 750);
		window.setVisible(true);
		Ide.listeners.forEach(listener -> listener.mainWindowOpened(event));
	}

	private static Object create(String className) {
		try {
			return Class.forName(className).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A folder is a node whose children are the nodes of its files. */
	private static Node createNode(File file) throws IOException {
		if (!file.isDirectory()) {
			Node node = new DeployableTextNode(file);
			firstFile = firstFile == null ? node : firstFile;
			return node;
		}
		Node folder = new Node(file);
		File[] files = file.listFiles();
		Arrays.sort(files);
		for (File child : files) {
			folder.addChild(createNode(child));
		}
		return folder;
	}

	private static Context getContext(JList<Node> navigator) {
		Editor editor = EditorManager.getEditorManager().getCurrentEditor();
		return new Context(editor == null ? null : editor.getContext().getNode(),
			navigator.getSelectedValuesList().toArray(new Element[0]));
	}

	/** A page for each registered Navigable and its children; OK applies them, Cancel cancels. */
	private static void showPreferences() {
		JTabbedPane pages = new JTabbedPane(JTabbedPane.LEFT);
		IdeSettings.getRegistered().forEach(navigable -> addPages(pages, navigable, ""));
		pages.addChangeListener(e -> enterPage(pages.getSelectedComponent()));
		// This host only ever calls onEntry and never calls onExit, so no page can refuse to be
		// left by throwing TraversalException.
		enterPage(pages.getSelectedComponent());
		int answer = JOptionPane.showConfirmDialog(Ide.getMainWindow(), pages, "Preferences",
			JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		for (Component page : pages.getComponents()) {
			// OK calls apply on every page that is an ApplyListener; Cancel or closing the dialog
			// calls cancel on them instead.
			if (page instanceof ApplyListener listener && answer == JOptionPane.OK_OPTION) {
				listener.apply(new ApplyEvent(pages));
			} else if (page instanceof ApplyListener listener) {
				listener.cancel(new ApplyEvent(pages));
			}
		}
	}

	private static void addPages(JTabbedPane pages, Navigable navigable, String path) {
		pages.addTab(path + navigable.getLabel(), navigable.createPage());
		for (Navigable child : navigable.getChildren()) {
			addPages(pages, child, path + navigable.getLabel() + " / ");
		}
	}

	private static void enterPage(Component page) {
		if (page instanceof DefaultTraversablePanel) {
			((DefaultTraversablePanel) page).onEntry(new TraversableContext());
		}
	}
}
