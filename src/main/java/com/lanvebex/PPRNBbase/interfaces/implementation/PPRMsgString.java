package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;
import com.lanvebex.catjsystem.CATSession;

/**
 * Implementation server qui retrouve un nom via fichier NLS ou sert localement le nom de param
 */

public class PPRMsgString implements PPRNLSStringIF {

    /**
     * Both names are interned in the constructor, so equal strings share one instance. A null
     * catalog stays null.
     */
    private String _internalName = null;    private String _msgCatalog    = null;    /**     * Constructeur     */    
    public PPRMsgString(String internalName, String msgCatalog) {

			// intern() is called on the internal name, so a null internal name throws
			// NullPointerException here. A null catalog makes getNLSName return the internal name.
			_internalName = internalName.intern();			_msgCatalog    = (msgCatalog == null) ? null : msgCatalog.intern();    }

    /**     * ------------------------------------------------------------     * Implementation des points d'entree de PPRNLSStringIF     * ------------------------------------------------------------     */	/**	 * La methode retourne le nom interne utilise pour eviter les conversions	 * @return le nom interne	 */	public String getInternalName() {		return _internalName;	}	/**	 * La methode retourne le nom externe traduit par le fichier NLS du message catalog	 * @return le nom externe	 */    public String getNLSName(CATSession session) {		/* Converti via NLS */		if (_msgCatalog != null) return session.getMessageCatalog().get(_msgCatalog,_internalName);				/* Pas de catalogue : nom interne */		return _internalName;	}    /**     * Methodes de commodite     */    public static final PPRMsgString[] convertToMsgString(String[] internalNames, String msgCatalog) {        String[] msgCatalogs = { msgCatalog };        return convertToMsgString(internalNames,msgCatalogs);    }    /**
     * Methodes de commodite
     */
    public static final PPRMsgString[] convertToMsgString(String[] internalNames, 
                                                          String[] msgCatalogs) {

        // Null is returned, not an empty array, when either input array is null.
        PPRMsgString[] result = null;


		/* Case 1: cas d'erreur */
        if (internalNames == null || msgCatalogs == null) return result;
        

		/* Case 2: un catalogue commun ou un catalogue par nom interne */		result = new PPRMsgString[internalNames.length];
		
		/* Un seul catalogue : il est utilise pour tous les noms */        boolean prop = false;        if (msgCatalogs != null)              {            if (msgCatalogs.length == 1) prop=true;        }

        
        // A one-element catalog array applies to every name. Otherwise name i uses catalog i, and
        // once catalogs run out the internal name itself serves as the catalog name. Example:
        // names {a,b,c} with catalogs {X,Y} give (a,X),(b,Y),(c,c). An empty catalog array makes
        // every name its own catalog.
        for (int i=0; i<internalNames.length; i++) {						            String catalog = null;
			if (prop)            {
                catalog = msgCatalogs[0];
            }			else            {
				/* Affecter une valeur au catalog pour eviter le null */				catalog = (msgCatalogs.length > i) ? msgCatalogs[i]: internalNames[i];
			}			result[i] = new PPRMsgString(internalNames[i],catalog);		
        }        		return result;	}
    
    
    /**
     * Methodes utilitaires
     */
    public String toString() {
        // Format: [internalName,catalog].
        return "[" + _internalName + "," + _msgCatalog + "]";
    }

}
