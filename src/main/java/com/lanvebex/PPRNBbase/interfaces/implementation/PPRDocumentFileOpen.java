package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.PPRNBbase.interfaces.PPRDocumentFileOpenIF;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;

/**
 * Implementation par defaut du service de URL d'un document.
 * Ne fait rien.
 */


public class PPRDocumentFileOpen implements PPRDocumentFileOpenIF {

	/**
	 * Monitor shared by name with other classes of the module. Calls are traced only when level 1
	 * is on.
	 */
	public static CATIMonitor _trace  = CATMonitorManager.get("PPRNBbase");   

	/** Donne une indication d'interface indiquant si les documents portal sont encodes grace a leur URL
	 *  @return true, qui est la valeur par defaut
	 */
	public boolean useURL(CATSession session, PortalUID modelUID) {   	   

		// True for any session and UID.
		return true;
	}

	/** Retourne en String le nom complet du fichier portal
	 *  @return null, qui est la valeur par defaut
	 */
	public String getDocumentURL(CATSession session, PortalUID modelUID)
	throws CATPPRAccessError {

		// The guard keeps the message from being built when tracing is off. A null modelUID prints
		// as "null".
		if ( _trace.isTracing( 1 ))
		{
			_trace.traceText("PPRDocumentFileOpen.getDocumentURL("+modelUID+")");           	    
		}      

		// Null means no URL is available. No CATPPRAccessError is raised here.
		return null;
	}

	/** Retourne un objet Stream Portal dans lequel on peut lire un fichier
	 *  @return null, qui est la valeur par defaut
	 */
	public byte[] getDocumentStream(CATSession session, PortalUID modelUID, String fname) 
	throws CATPPRAccessError {

		if ( _trace.isTracing( 1 ))
		{
			_trace.traceText("PPRDocumentFileOpen.getDocumentStream("+modelUID+")");           	    
		}      
		// Null means no content. fname is not used by this default.
		return null;
	}
}
