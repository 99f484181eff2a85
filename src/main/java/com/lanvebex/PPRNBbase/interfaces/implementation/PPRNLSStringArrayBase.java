package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.catjsystem.CATSession;

/**
 * Implementation server a base de fichier NLS
 */

public abstract class PPRNLSStringArrayBase {
    
    public abstract int getNameCount();

    public abstract String getInternalName(int i);
    /**
     * La methode retourne l'ensemble des noms internes associes a l'interface
     *
     * @return les noms internes
     */
    public String[] getInternalNames() {
		
		// Builds a new array on each call from getNameCount and getInternalName.
		int ct = getNameCount();		
		String [] result = new String[ct];
		for (int i=0; i<ct; i++) {
			result [i]= getInternalName(i);
		}		
		return result;
		
    }
    
    public abstract String getNLSName(CATSession session,int i);
    
    protected int getIndexOf(String value) {
		
		int index = -1;		
		int ct = getNameCount();
		
		for (int i=0; i<ct; i++) {
			
			// The first match wins if names repeat. A null value throws NullPointerException.
			if (value.equals(getInternalName(i))) {
				index = i;
				break;
			}
		}
		
		return index;
		
    }
    
    public String getNLSName(CATSession session, String value) {
		
		int index = getIndexOf(value);
		
		// An unknown value gives null rather than an index error.
		return (index == -1 ? null : getNLSName(session,index));
		
    }
}
