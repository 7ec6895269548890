package jindent.plugin.jdeveloper.logging;

import javax.swing.Icon;

import oracle.ide.layout.ViewId;
import oracle.ide.log.MessagePage;

/**
 * Subclass MessagePage so that Jindent can add its own log entries. <br>
 * Enables strings to be added to the Jindent page of the log window.
 */
public final class LogWindowPage extends MessagePage {
	/** ID string for the GUI. */
	protected static final String MESSAGE_PAGE_ID = "JindentMessagePage";
	/** Name of the page in the log window. */
	String pageName;
	/** Tool tip of the page in the log window. */
	String pageToolTip = null;
	/** Icon for display in log window. */
	Icon pageIcon = null;

	/**
	 * No-arg constructor.
	 */
	public LogWindowPage() {
		// Every page shares MESSAGE_PAGE_ID. Only the named constructors add pageName to the
		// ViewId, so this page's ViewId has no name part even though getName reports "Info".
		super(new ViewId(MESSAGE_PAGE_ID), null, false);
		initialize(null, null, null);
	}

	/**
	 * One arg constructor.
	 */
	public LogWindowPage(String pageName) {
		super(new ViewId(MESSAGE_PAGE_ID, pageName), null, false);
		initialize(pageName, null, null);
	}


	/**
	 * Two arg constructor.
	 */
	public LogWindowPage(String pageName, String pageToolTip) {
		super(new ViewId(MESSAGE_PAGE_ID, pageName), null, false);
		initialize(pageName, pageToolTip, null);
	}


	/**
	 * Constructor.
	 */
	public LogWindowPage(String pageName, String pageToolTip, 
			Icon pageIcon) {
		// Only this constructor hands the icon to the superclass. The others pass null.
		super(new ViewId(MESSAGE_PAGE_ID, pageName), pageIcon, false);
		initialize(pageName, pageToolTip, pageIcon);
	}


	/**
	 * Handles most of the construction details.
	 *
	 * @param pageName (also makes the tool tip)
	 */
	private void initialize(String pageName, String pageToolTip, 
			Icon pageIcon) {
		// A null name falls back to "Info", and a null tool tip falls back to the resolved name,
		// so both are non-null after construction.
		this.pageName = (pageName == null) ? "Info" : pageName;
		this.pageToolTip = (pageToolTip == null) ? this.pageName : pageToolTip;	
		this.pageIcon = pageIcon;
	}
																									
	
	/**
	 * Supplies the page name based on the name given in the 
	 * constructor.
	 *
	 * @return Page name.
	 */
	public String getName() {
		return pageName;
	}


	/**
	 * Supplies the icon given in the constructor.
	 *
	 * @return Icon for the page in the log pane.
	 */
	public Icon getIcon() {
		return pageIcon;
	}

	/**
	 * Supplies the tool tip given in the constructor.
	 *
	 * @return Tool tip for the page.
	 */
	public String getToolTip() {
		return pageToolTip;
	}
}      // end class LogWindowPage
