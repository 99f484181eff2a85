package com.lanvebex.PPRNBbase.interfaces;

/**
* Interface used by Plugin to provide me.
*
* <b>Role:</b> interface to provide data to Report.
*/
public interface ReportInterface {
	
	/**
	 * Possible values returned by GetReportDataType.
	 */
	public static String TREE ="tree";
	public static String ARRAY ="array";	// date, order management
	public static String BINARY ="binary"; 	// image, ...
	
	// Widget name
	public String getWidgetName  () ;
	
	// Type of data (array, tree, binary)
	public String GetReportDataType() ;
	
	// xml Data
	public String GetReportXMLData () ;

}
