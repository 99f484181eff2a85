/*
 * Holds internal names and parallel external entries, and answers indexed lookups for the base
 * class. An external entry is either a display name returned as is or, when the lookup flag is
 * set, a catalog name passed with the internal name to the session's message catalog. When a
 * lookup yields null, or the index lies outside the external array, getNLSName falls back to the
 * internal name, so a display name degrades to its identifier instead of disappearing.
 */
package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.catjsystem.CATSession;

import java.util.Vector;

/**
 * Implementation server a base de fichier NLS
 */

public class PPRNLSStringArray extends PPRNLSStringArrayBase implements PPRNLSStringArrayIF {
    
    /**
     * Parametres du constructeur
     */
    private String[] _internalNames = null;
    private String[] _externalNames= null;
    private boolean _msgCatalogLookUp = false;
    
    /**
     * Constructeur
     */
    public PPRNLSStringArray(String[] internalNames) {
        
        _internalNames = internalNames;
        // Both fields share one array, so each name is shown as itself.
        _externalNames = _internalNames;

    }
    
	/**
	 * Constructeur
	 */
    public PPRNLSStringArray(Vector names) {
        
        // A null vector leaves both arrays null, and getNameCount then returns 0.
        if (names != null) {
            
            _internalNames = new String[names.size()];
            names.copyInto(_internalNames);
            
            _externalNames = _internalNames;
        }
    }
    
	/**
	 * Constructeur
	 */
    public PPRNLSStringArray(String[] internalNames, String[] externalNames) {
        
        _internalNames = internalNames;
        // Both arrays are kept by reference; a null or shorter external array is covered by the
        // fallback in getNLSName.
        _externalNames = externalNames;
        
    }

    public PPRNLSStringArray(String[] internalNames,
			     String[] externalNames,
			     boolean msgCatLookup) {
        
        _internalNames = internalNames;
        _externalNames = externalNames;
        _msgCatalogLookUp = msgCatLookup;
        
    }
    
    public PPRNLSStringArray(String[] internalNames,
			     String   msgCat) {
        
        _internalNames = internalNames;
        
        if (internalNames != null) {
            
            // Each entry gets the same catalog name and lookup is switched on: internals {x,y}
            // with catalog C resolve index 1 as key y in catalog C. With null internals, lookup
            // stays off and both arrays stay null.
            _externalNames = new String[internalNames.length];
            
            for (int i = 0; i < internalNames.length; i++)
                _externalNames[i] = msgCat;
            
            _msgCatalogLookUp = true;
            
        }
    }
    
    /**
     * Each vector is copied on its own; if only the external one is null, every getNLSName call
     * falls back to the internal names.
     */
    public PPRNLSStringArray(Vector internalNames, Vector externalNames) {
        
        if (internalNames != null) {
            
            _internalNames = new String[internalNames.size()];
            internalNames.copyInto(_internalNames);
            
        }
        
        if (externalNames != null) {
            
            _externalNames = new String[externalNames.size()];
            externalNames.copyInto(_externalNames);
            
        }
    }
    
    /**
     * ------------------------------------------------------------
     * Implementation des points d'entree de PPRNLSStringArrayIF
     * ------------------------------------------------------------
     */
    public int getNameCount() {
        
        return (_internalNames == null ? 0 : _internalNames.length);
        
    }
    
    public String getInternalName(int i) {
        
        String result = null;
        
        if (_internalNames != null && i >= 0 && i<_internalNames.length)
            result = _internalNames[i];
        
        return result;
        
    }
    /**
     * Overrides the base method to return the stored array itself, not a new copy, so callers see
     * the live array; null when no names were given.
     */
    public String[] getInternalNames() {
        
        return _internalNames;
        
    }
    
    /**
     * In lookup mode these entries are catalog names rather than display text; the session is not
     * used.
     */
    public String[] getExternalNames(CATSession session) {
        
        return _externalNames;
        
    }
    
    public String getNLSName(CATSession session,int i) {
        
        // Resultat par defaut
        String result = null;
        
        if (i >= 0 && _externalNames != null && i < _externalNames.length) {
            
            result = _externalNames[i];
            
            // In lookup mode the stored entry names the catalog and the internal name is the key.
            if (_msgCatalogLookUp)
                result = session.getMessageCatalog().get(result,getInternalName(i));
            
        }
        
        // Pas de nom externe : nom interne
        if (result == null)
            result = getInternalName(i);
        
        // Example without lookup: externals {null,"B"} give the internal name at index 0 and "B"
        // at index 1, while an index outside the internal array gives null.
        return result;
        
    }
    
}
