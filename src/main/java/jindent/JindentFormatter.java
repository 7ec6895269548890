/*
 * Checks Java source for syntax errors, then reformats it with the Eclipse JDT code formatter,
 * using options built from the four keys of a JindentSettings. format first parses the source at
 * Java 17 compliance and returns null on any error problem, so the formatter only sees source that
 * parsed cleanly. Only then does it lay the indentation, tab, line-width and brace options over
 * the Eclipse defaults and apply the resulting text edit to a Document. The class holds no state
 * and can't be instantiated.
 */
package jindent;

import static org.eclipse.jdt.core.formatter.DefaultCodeFormatterConstants.*;

import java.util.Map;

import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.compiler.IProblem;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.text.edits.TextEdit;

/**
 * Formats Java source with the Eclipse formatter, set from JindentSettings.
 */
public final class JindentFormatter {
	/**
	 * All four brace-position options get the same bracePosition value, so types, constructors,
	 * methods and plain blocks place their braces alike.
	 */
	private static final String[] BRACE_OPTIONS = { FORMATTER_BRACE_POSITION_FOR_TYPE_DECLARATION,
		FORMATTER_BRACE_POSITION_FOR_CONSTRUCTOR_DECLARATION, FORMATTER_BRACE_POSITION_FOR_METHOD_DECLARATION,
		FORMATTER_BRACE_POSITION_FOR_BLOCK };

	private JindentFormatter() {
	}

	/** Returns the formatted source, or null for source with a syntax error. */
	public static String format(String source, JindentSettings settings) {
		Map<String, String> options = getEclipseDefaultSettings();
		// Sets the 17 levels in the same map that both the parser and the formatter later read.
		JavaCore.setComplianceOptions("17", options);
		ASTParser parser = ASTParser.newParser(AST.JLS17);
		parser.setCompilerOptions(options);
		parser.setSource(source.toCharArray());
		// createAST with a null monitor parses the whole unit; only problems flagged isError
		// count, so source with warnings alone is still formatted.
		for (IProblem problem : ((CompilationUnit) parser.createAST(null)).getProblems()) {
			if (problem.isError()) {
				return null;
			}
		}
		// Any value other than "true" (case ignored), including a missing one, selects spaces.
		boolean tabs = Boolean.parseBoolean(settings.getProperty(JindentSettings.USE_TABS));
		options.put(FORMATTER_TAB_CHAR, tabs ? JavaCore.TAB : JavaCore.SPACE);
		// Tab size and indentation size both take indentSize, so with tabs each indent level is
		// one tab shown as that many columns.
		options.put(FORMATTER_TAB_SIZE, settings.getProperty(JindentSettings.INDENT_SIZE));
		options.put(FORMATTER_INDENTATION_SIZE, settings.getProperty(JindentSettings.INDENT_SIZE));
		options.put(FORMATTER_LINE_SPLIT, settings.getProperty(JindentSettings.LINE_WIDTH));
		for (String option : BRACE_OPTIONS) {
			options.put(option, settings.getProperty(JindentSettings.BRACES));
		}
		// Formats the whole unit, from offset 0 to its length, at indentation level 0, with "\n"
		// as the line separator; a null edit means the formatter gave up.
		TextEdit edit = ToolFactory.createCodeFormatter(options)
			.format(CodeFormatter.K_COMPILATION_UNIT, source, 0, source.length(), 0, "\n");
		if (edit == null) {
			return null;
		}
		// The edit's offsets refer to the original string, so it is applied to a Document built
		// from that same string; a BadLocationException yields null, as a syntax error does.
		Document document = new Document(source);
		try {
			edit.apply(document);
		} catch (BadLocationException e) {
			return null;
		}
		return document.get();
	}
}
