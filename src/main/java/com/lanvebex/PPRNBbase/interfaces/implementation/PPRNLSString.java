/*
 * Pairs an internal name with a fixed display name, and getNLSName returns that display name
 * without using the session or any message catalog. The static converters build arrays of these
 * from parallel string arrays, using the internal name wherever no external name is given.
 */
package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;
import com.lanvebex.catjsystem.CATSession;

/**
 * Implementation server a base de fichier NLS
 */

public class PPRNLSString implements PPRNLSStringIF {

    /** 
	 * Parametres du constructeur
	 */
    private String _internalName = null;
    private String _externalName = null;

    /**
     * Constructeur
     */    
    public PPRNLSString(String internalName) {
	
	_internalName = internalName;
	_externalName = _internalName;

    }

	/**
	 * Constructeur
	 */
    public PPRNLSString(String internalName, String externalName) {

	_internalName = internalName;
	// A null external name falls back to the internal name, so getNLSName returns null only when
	// the internal name is null too.
	_externalName = externalName != null ? externalName : internalName;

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

		// The session is ignored because the display name was fixed at construction.
		return _externalName;

    }

    /**
     * Methodes de commodite
     */
    public static final PPRNLSStringIF[] convertToNLSString(String[] internalNames) {

        return convertToNLSString(internalNames,null);

    }

    /**
     * Methodes de commodite
     */
    public static final PPRNLSStringIF[] convertToNLSString(String[] internalNames,
				                            String[] externalNames) {

        PPRNLSString[] out = null;

	// A null internal array gives null, not an empty array.
	if (internalNames != null) {
	
	    boolean hasExternal = externalNames != null;

	    out = new PPRNLSString[internalNames.length];

	    String ext = null;
	    
	    for (int i=0; i<out.length; i++) {

		// A missing or shorter external array is padded with internal names: internals {a,b,c}
		// with externals {A} give display names A, b, c.
		ext = hasExternal && externalNames.length > i ? externalNames[i] : internalNames[i];
		
		out[i] = new PPRNLSString(internalNames[i],ext);

	    }
	}

	return out;

    }

    /**
     * Methodes utilitaires
     */
    public String toString() {

	return "[" + _internalName + "," + _externalName + "]";

    }

}
