/*
 * Supplies default settings as constants. There are XML strings that map query tags to dialog
 * names and list the MimeType values for 3D viewing, 2D viewing and the open command. There are
 * also default query-result sizes and date and number format patterns. Nothing here runs logic
 * except the number pattern, which is worked out once when the interface is initialized.
 */
package com.lanvebex.PPRNBbase.settings;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Holds only fields, so each one is implicitly public static final and is read as SettingsDef.NAME
 * without an instance.
 */
public interface SettingsDef
{
	// General Settings Definitions
	// ----------------------------------
	public static final String querySettings = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
											"<Queries>" +
											"<Query Tag=\"RemoteFile SimpleQuery\" XMLDlg=\"RemoteFileSimpleQuery\" />" +
											"<Query Tag=\"DeclarativeFile SimpleQuery\" XMLDlg=\"PPRDeclarativeFileSimpleQuery\" />" +
											"<Query Tag=\"ENOVIAvpm SimpleQuery\" XMLDlg=\"VPMSimpleQuery\" />" +
											"<Query Tag=\"ENOVIAvpm AdvancedQuery\" XMLDlg=\"VPMIntermediateQuery\" />" +
											"<Query Tag=\"ENOVIA_LCA SimpleQuery\" XMLDlg=\"EnoviaSimpleQuery\" />" +
											"<Query Tag=\"ENOVIA_LCA AdvancedQuery\" XMLDlg=\"EnoviaExtendedQuery\" />" +
											"<Query Tag=\"Favorites SimpleQuery\" XMLDlg=\"WorkspaceSimpleQuery\" />" +
											"</Queries>";

	/**
	 * Query-result defaults are 20 rows, 5 columns and 40 characters; as int constants they are
	 * inlined into any class that references them at compile time.
	 */
	public static final int DEFAULT_QUERY_RESULT_ROWS = 20;
	public static final int DEFAULT_QUERY_RESULT_COLS = 5;
	public static final int DEFAULT_QUERY_RESULT_CHAR = 40;
	/**
	 * Uses date-pattern letters: a four-digit year, month and day joined by slashes, then hours on
	 * a 24-hour clock, minutes and seconds.
	 */
	public static final String DEFAULT_DATE_FORMAT_PATTERN = "yyyy/MM/dd HH:mm:ss";
    /**
     * This is not a compile-time constant: it is read from the default-locale NumberFormat when
     * the interface is first initialized, so it reflects the JVM locale at that moment.
     */
    public final static String DEFAULT_NUMBER_FORMAT_PATTERN = ((DecimalFormat)NumberFormat.getInstance()).toPattern ();
	/**
	 * Default list of MimeType values for the 3D viewer, one value attribute per element under a
	 * single root; changing the defaults means editing this literal.
	 */
	public static final String default3DViewerSettings = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
														"<3DViewerMT>" +
														"<MimeType value=\"PRODUCTROOTCLASS\"/>" +
														"<MimeType value=\"PART_LIST\"/>" +
														"<MimeType value=\"CATPART\"/>" +
														"<MimeType value=\"CATPRODUCT\"/>" +
														"<MimeType value=\"MODEL\"/>" +
														"<MimeType value=\"CGR\"/>" +
														"<MimeType value=\"MF1\"/>" +
														"<MimeType value=\"ASM\"/>" +
														"<MimeType value=\"PKG\"/>" +
														"<MimeType value=\"DRW\"/>" +
														"<MimeType value=\"VDA\"/>" +
														"<MimeType value=\"PRT\"/>" +
														"<MimeType value=\"X_T\"/>" +
														"<MimeType value=\"X_B\"/>" +
														"<MimeType value=\"PAR\"/>" +
														"<MimeType value=\"SLDASM\"/>" +
														"<MimeType value=\"SLDPRT\"/>" +
														"<MimeType value=\"IPT\"/>" +
														"<MimeType value=\"SAT\"/>" +
														"<MimeType value=\"VRML\"/>" +
														"<MimeType value=\"OBJ\"/>" +
														"<MimeType value=\"BYU\"/>" +
														"<MimeType value=\"SLP\"/>" +
														"<MimeType value=\"STL\"/>" +
														"<MimeType value=\"GBF\"/>" +
														"<MimeType value=\"GAF\"/>" +
														"<MimeType value=\"IGS\"/>" +
														"<MimeType value=\"PDB\"/>" +
														"</3DViewerMT>";

	/**
	 * Same layout as the 3D list, holding the default MimeType values for the 2D viewer; MODEL
	 * appears in both lists.
	 */
	public static final String default2DViewerSettings = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
														"<2DViewerMT>" +
														"<MimeType value=\"CATDRAWING\"/>" +
														"<MimeType value=\"CGM\"/>" +
														"<MimeType value=\"HPGL2\"/>" +
														"<MimeType value=\"BMP\"/>" +
														"<MimeType value=\"JPG\"/>" +
														"<MimeType value=\"TIFF\"/>" +
														"<MimeType value=\"MODEL\"/>" +
														"<MimeType value=\"DXF\"/>" +
														"<MimeType value=\"DWG\"/>" +
														"</2DViewerMT>";

	/**
	 * Default MimeType values routed to the open command, in the same one-element-per-value
	 * layout.
	 */
	public static final String defaultOpenCommand = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
													"<OpenCMDMT>" +
													"<MimeType value=\"PDF\"/>" +
													"<MimeType value=\"XLS\"/>" +
													"<MimeType value=\"DOC\"/>" +
													"<MimeType value=\"PPT\"/>" +
													"<MimeType value=\"HTML\"/>" +
													"<MimeType value=\"GIF\"/>" +
													"<MimeType value=\"TXT\"/>" +
													"</OpenCMDMT>";
}
