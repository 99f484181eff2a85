/*
 * Wraps an array of PPRNLSStringIF entries as an indexed name list and hands each internal-name or
 * translated-name request to the entry at that index. A null array gives a count of zero, and
 * out-of-range indices return null instead of throwing. The inherited base methods build name
 * arrays and value-to-name lookups on top of these three methods.
 */
package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;
import com.lanvebex.catjsystem.CATSession;

/**
 * Implementation server a base de fichier NLS
 */

public class PPRMsgStringArray extends PPRNLSStringArrayBase implements PPRNLSStringArrayIF {
    
    /** L'implementation a base d'un fichier message catalog */
    private PPRNLSStringIF [] _nlsString = null;

    /**
     * Constructeur
     */
    public PPRMsgStringArray(PPRNLSStringIF nlsString) {
        // A null argument still makes a one-slot array, so getNameCount reports 1.
        _nlsString = new PPRNLSStringIF[1];
        _nlsString[0] = nlsString;
    }

    /**
     * Constructeur
     */
    public PPRMsgStringArray(PPRNLSStringIF[] nlsStrings) {

        // The caller's array is kept by reference, so later changes to it show through here.
        _nlsString = nlsStrings;

    }

	/**
	 * ------------------------------------------------------------
	 * Implementation des points d'entree de PPRNLSStringArrayIF
	 * ------------------------------------------------------------
	 */
    public int getNameCount() {
        
        return (_nlsString == null ? 0 : _nlsString.length);
        
    }

    public String getInternalName(int i) {
        
        String result = null;
        
        if (_nlsString != null && i >= 0 && i<_nlsString.length)
            result = _nlsString[i].getInternalName();
        
        return result;
        
    }

    public String getNLSName(CATSession session,int i) {
        
        String result = null;
        
        if (_nlsString != null && i >= 0 && i<_nlsString.length)
            result = _nlsString[i].getNLSName(session);
        
        return result;
        
    }
}
