/*
 * Resolves an internal name to display text through a named message catalog of a session. It uses
 * the internal name itself when no catalog name is set, no session is available, or the catalog
 * lookup returns null.
 */
package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;
import com.lanvebex.catjsystem.CATSession;

/**
 * Implementation server base sur le fichier message catalog
 */

public class PPRNLSStringMsgCatalog implements PPRNLSStringIF {

    private String _internalName = null;
    
    private String _msgcatalog = null;
    
    /**
	 * Constructeur
	 */
    
    public PPRNLSStringMsgCatalog(String internalName) {
        
        // With no catalog name, every getNLSName call returns the internal name.
        _internalName = internalName;
        
    }
    
	/**
	 * Constructeur
	 */
    
    public PPRNLSStringMsgCatalog(String internalName, String msgcatalog) {
	
	_internalName = internalName;
	_msgcatalog = msgcatalog;
	
    }
    
	/**
	 * ------------------------------------------------------------
	 * Implementation des points d'entree de PPRNLSStringIF
	 * ------------------------------------------------------------
	 */
	
	public String getInternalName() {
	
		return _internalName;
	
	}
	
	public String getNLSName(CATSession session) {
	
		String result = null;
	
	// A null session is replaced by CATSession.getCurrentSession(); if that is also null the
	// catalog step is skipped.
	if (session == null)
	    session = CATSession.getCurrentSession();	    
	
	if (_msgcatalog != null && session != null)
	    result = session.getMessageCatalog().get(_msgcatalog,_internalName);
	
	// This one check covers a missing catalog name, a missing session and a catalog lookup that
	// returned null.
	if (result == null)
		result = _internalName;
	
	return result;
	
    }
    
    /**
     * Methodes utilitaires
     */
    public String toString() {
	
	return "[" + _internalName + "," + _msgcatalog + "]";
	
    }
    
}
