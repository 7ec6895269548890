/*
 * End-to-end tests that start the IDE host once, then drive the plug-in through its action
 * controller, customizer dialog and preference pages, checking files on disk, saved settings and
 * visible components. The saved settings file in the user's home is deleted before the host
 * starts, and all tests share that file and the plug-in's single holder, so values one test saves
 * stay for the tests after it. Expected output is computed with JindentFormatter and the holder's
 * saved settings, so the tests check which files were formatted, not the formatter's layout.
 */
package jindent.plugin.jdeveloper;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jindent.JindentFormatter;
import jindent.JindentSettings;
import jindent.customizer.CustomizerData;
import jindent.customizer.preview.SourcePreviewPane;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.jdeveloper.controller.ActionController;
import jindent.plugin.jdeveloper.logging.JindentLog;
import jindent.plugin.jdeveloper.panels.CustomizerDialog;
import jindent.plugin.jdeveloper.panels.PreferencesPanel;
import jindent.plugin.report.ReportListPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeHost;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.config.IdeSettings;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.log.LogManager;
import oracle.ide.model.DeployableTextNode;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;

class JindentPluginTest {
	/**
	 * Java that parses without error but whose lines are indented unevenly.
	 */
	static final String BAD = "class A {\nvoid f() {\nint x = 1;\n  x++;\n}\n}\n";
	static final ActionController controller = new ActionController();
	/**
	 * A context with no node and no selected elements, for commands that need no selection.
	 */
	static final Context NO_SELECTION = new Context(null, new Element[0]);

	@BeforeAll
	static void startHost() throws Exception {
		Files.deleteIfExists(Path.of(System.getProperty("user.home"), ".jindent.properties"));
		IdeHost.main(new String[0]);
	}

	static IdeAction action(String name) {
		return new IdeAction(Ide.findCmdID("jindent.plugin.jdeveloper." + name));
	}

	static Path write(Path dir, String name, String content) throws Exception {
		return Files.writeString(dir.resolve(name), content);
	}

	static String format(String source) {
		return JindentFormatter.format(source, PluginDataHolder.getInstance().getJindentSettings());
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 100 times at 100 ms, about ten seconds, then asserts once more so a timeout
		// fails with the condition still false.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	void hostLoadsThePluginAndEnablesItsCommands() {
		assertEquals(5, Ide.getMainWindow().getJMenuBar().getMenu(0).getItemCount());
		for (String name : new String[] { "formatFiles", "formatEditor", "openCustomizer" }) {
			assertTrue(controller.update(action(name), NO_SELECTION));
		}
		assertFalse(controller.update(new IdeAction(999), NO_SELECTION));
		// DumpSemiColonList splits on semicolons and puts each part on a new line after its
		// number, right-aligned in ten columns; the empty middle part still gets number 2.
		assertEquals("\n         1: a\n         2: \n         3: b", JindentLog.DumpSemiColonList("a;;b"));
	}

	@Test
	void formatsTheFilesOfAFolderAndListsTheRest(@TempDir Path dir) throws Exception {
		// A and B are formatted, C is made read-only and D has a syntax error, so C and D stay
		// unchanged and give the two reports.
		Path a = write(dir, "A.java", BAD);
		Path b = write(dir, "B.java", "class B {\n      int y;\n}\n");
		Path readOnly = write(dir, "C.java", BAD);
		readOnly.toFile().setWritable(false);
		Path broken = write(dir, "D.java", "class D { void f( }\n");
		Node folder = new Node(dir.toFile());
		for (Path file : new Path[] { a, b, readOnly, broken }) {
			folder.addChild(new DeployableTextNode(file.toFile()));
		}
		// The folder node's children are the four files, so formatting the folder formats each of
		// them.
		controller.handleEvent(action("formatFiles"), new Context(null, new Element[] { folder }));

		assertEquals(format(BAD), Files.readString(a));
		assertEquals(format("class B {\n      int y;\n}\n"), Files.readString(b));
		// The read-only and the broken file keep their exact original text.
		assertEquals(BAD, Files.readString(readOnly));
		assertEquals("class D { void f( }\n", Files.readString(broken));
		// A run that produced reports leaves a status bar text starting with "Error: ".
		assertTrue(Ide.getStatusBar().getText().startsWith("Error: "));
		ReportListPanel reports = null;
		// Looks through the IDE log window's pages, each cast to a scroll pane, for the one
		// showing the report list; the last match wins.
		for (Component page : LogManager.getIdeLogWindow().getComponents()) {
			if (((JScrollPane) page).getViewport().getView() instanceof ReportListPanel panel) {
				reports = panel;
			}
		}
		// Two reports, one for C and one for D; index 1 is D's, which the double click below
		// opens.
		assertEquals(2, reports.getModel().getSize());
		reports.setSelectedIndex(1);
		// The MouseEvent's click count argument is 2, so the list treats it as a double click and
		// shows the selected report's file in an editor.
		reports.dispatchEvent(new MouseEvent(reports, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
		assertEquals(Node.find(broken.toUri().toURL()),
			EditorManager.getEditorManager().getCurrentEditor().getContext().getNode());
	}

	@Test
	void formatsTheEditorFileKeepingTheCaretLine(@TempDir Path dir) throws Exception {
		DeployableTextNode node = new DeployableTextNode(write(dir, "E.java", BAD).toFile());
		EditorManager.getEditorManager().openDefaultEditorInFrame(node.getURL());
		CodeEditor editor = (CodeEditor) EditorManager.getEditorManager().getCurrentEditor();
		editor.gotoLine(3, 2, false);
		controller.handleEvent(action("formatEditor"), new Context(node, new Element[0]));

		assertEquals(format(BAD), Files.readString(dir.resolve("E.java")));
		assertEquals(3, editor.getCaretLine());
	}

	@Test
	void aChangedSettingChangesTheOutput() {
		JindentSettings spaces = new JindentSettings();
		spaces.setProperty(JindentSettings.USE_TABS, "false");
		// Default settings use tabs, so the method line starts with one tab; with tabs off and the
		// default size 4 it starts with four spaces.
		assertTrue(JindentFormatter.format(BAD, new JindentSettings()).contains("\n\tvoid"));
		assertTrue(JindentFormatter.format(BAD, spaces).contains("\n    void"));
	}

	static void runCustomizer(String key, String value, String button) throws Exception {
		controller.handleEvent(action("openCustomizer"), NO_SELECTION);
		// Waits until a JEWTDialog is showing before editing the data.
		waitFor(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof JEWTDialog && w.isShowing()));
		// Edits the shared working copy directly instead of through a combo box; the dialog's
		// boxes follow through the data's events.
		PluginDataHolder.getInstance().getCustomizerData().setValue(key, value);
		for (Window window : Window.getWindows()) {
			if (window instanceof JEWTDialog && window.isShowing()) {
				// Clicks the named button in every showing JEWTDialog; find returns null when no
				// such button exists, and doClick then throws.
				find((Container) window, button).doClick();
			}
		}
	}

	static JButton find(Container container, String text) {
		for (Component child : container.getComponents()) {
			// Depth-first: a button with the exact text is returned, any other container is
			// searched, and the first non-null result ends the loop.
			JButton button = child instanceof JButton found && found.getText().equals(text) ? found
				: child instanceof Container inner ? find(inner, text) : null;
			if (button != null) {
				return button;
			}
		}
		return null;
	}

	@Test
	void customizerKeepsOnOkAndDropsOnCancel(@TempDir Path dir) throws Exception {
		runCustomizer(JindentSettings.USE_TABS, "false", "OK");
		// Waits until the properties file on disk shows tabs off.
		waitFor(() -> "false".equals(JindentSettings.loadSaved().getProperty(JindentSettings.USE_TABS)));
		Node node = new DeployableTextNode(write(dir, "F.java", BAD).toFile());
		controller.handleEvent(action("formatFiles"), new Context(null, new Element[] { node }));
		// A file formatted after OK contains no tab, so the saved change reaches the formatter.
		assertFalse(Files.readString(dir.resolve("F.java")).contains("\t"));

		String saved = JindentSettings.loadSaved().getProperty(JindentSettings.BRACES);
		// Picks whichever brace value differs from the saved one, so Cancel has a real change to
		// drop.
		runCustomizer(JindentSettings.BRACES, "end_of_line".equals(saved) ? "next_line" : "end_of_line", "Cancel");
		CustomizerData data = PluginDataHolder.getInstance().getCustomizerData();
		// Cancel puts the saved value back into the working copy and leaves the file on disk as it
		// was.
		waitFor(() -> saved.equals(data.getValue(JindentSettings.BRACES)));
		assertEquals(saved, JindentSettings.loadSaved().getProperty(JindentSettings.BRACES));
	}

	@Test
	void preferencePagesApplyAndCancel() {
		// The first registered settings node is taken as Jindent's, with two child pages.
		Navigable root = IdeSettings.getRegistered().get(0);
		assertEquals(2, root.getChildren().length);
		PreferencesPanel page = (PreferencesPanel) root.getChildren()[0].createPage();
		page.onEntry(new TraversableContext());
		CustomizerData data = PluginDataHolder.getInstance().getCustomizerData();
		data.setValue(JindentSettings.INDENT_SIZE, "2");
		// The page's preview counts as showing, which is what SourcePreviewDialogListener checks
		// before opening a dialog of its own.
		assertTrue(SourcePreviewPane.isAnyShowing());
		page.apply(null);
		assertEquals("2", JindentSettings.loadSaved().getProperty(JindentSettings.INDENT_SIZE));
		data.setValue(JindentSettings.INDENT_SIZE, "8");
		// Cancel reloads the working copy from the saved settings, so the unsaved 8 gives way to
		// the applied 2.
		page.cancel(null);
		assertEquals("2", data.getValue(JindentSettings.INDENT_SIZE));
	}

	@Test
	void standaloneCustomizerDialogHasItsIconAndIsCentered() {
		CustomizerDialog dialog = new CustomizerDialog(Ide.getMainWindow());
		assertFalse(dialog.getIconImages().isEmpty());
		Rectangle parent = Ide.getMainWindow().getBounds(), own = dialog.getBounds();
		// A screen edge may push it left, never right of the main window's centre.
		assertTrue(own.getCenterX() <= parent.getCenterX() + 1, own + " right of " + parent);
		dialog.dispose();
	}
}
