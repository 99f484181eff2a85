package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRSearchResultsUIControllerIF;
import com.lanvebex.PPRNBbase.query.PPRCriteria;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;

/**
 * Implementation qui implemente les points d'entree de l'interface PPRSearchResultsUIController.
 */
 
public class PPRSearchResultsUIController implements PPRSearchResultsUIControllerIF {

	/**
	 * Same monitor name as PPRDocumentFileOpen. Level 1 enables tracing of these calls.
	 */
	public static CATIMonitor _trace  = CATMonitorManager.get("PPRNBbase");
    
	/**
	 * Implementation du point d'entree qui retourne la commande du TopWidget.
	 * Implementation par defaut : trace l'appel et retourne null.
	 */
	public String getTopWidgetCommand(CATSession session, PPRCriteria c) {
		// The guard keeps the message from being built when tracing is off. A null criteria prints
		// as "null".
		if ( _trace.isTracing( 1 ))
            {
          	_trace.traceText("PPRSearchResultsUIController.getTopWidgetCommand("+c+")");           	    
            }
    	// Null means no top widget command. The criteria only appear in the trace.
    	return null;
    
    }
}
