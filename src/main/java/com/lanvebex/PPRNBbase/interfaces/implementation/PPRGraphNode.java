package com.lanvebex.PPRNBbase.interfaces.implementation;

import com.lanvebex.PPRNBbase.interfaces.PPRGraphNodeIF;
import com.lanvebex.PPRNBbase.uid.PortalUID;

import java.util.Hashtable;

/**
 * Implementation qui implemente les points d'entree de l'interface PPRGraphNodeIF.
 * La classe definit un Node, c'est a dire un objet representable sur un treeView
 * On lui associe un label et une Icone.
 * Cette classe doit etre complete par celle cote BOA
 */

public class PPRGraphNode implements PPRGraphNodeIF {

	/**
	 * Set only through setHasChildren, never derived from the UID.
	 */
	private boolean flag_children = false;

	// Objet encapsulant l'identification
	private PortalUID _uid;

    // Indication de la relation qui referencie l'objet
    private PortalUID _fatherLink;

	// Label du Node
	private String _label = null;

	// Icone du Node
	private String _icon = "Tree/I_PPRTree_Document";


	/**
	 * Constructeur
	 */
	public PPRGraphNode(PortalUID uid, PortalUID fatherLink) {

		// Affectations d'objet
		// doit etre complete cote BOA
		_uid = uid;
        _fatherLink = fatherLink;
	}

	/**
	 * ------------------------------------------------------------
	 * Implementation des points d'entree de PPRGraphNode
	 * ------------------------------------------------------------
	 */
    public PortalUID getUID() {

        return _uid;

    }

    /**
     * Changing the UID also changes the fallback label when no label was set.
     */
    public void setUID(PortalUID uid) {
    	
        _uid = uid;
    }
	
    public PortalUID getFatherLinkUID() {

        return _fatherLink;

    }
    
   

 
    public void setIcon( String icone)
    {
    	_icon = icone;
        
    }

    
   
    public String getIcon() {
        return _icon;
    }
    
    public void setLabel(String label) {
    	_label = label;
    }
    /**
	 * Retourne le label (cote couche Java)
	 */
    public String getLabel() {

	// Label resolution order: an explicit label, then the "Nickname" parameter of the UID, then
	// the literal "isNull". The result is never null.
	if (_label == null)
	{
		if (_uid != null)
		{
			Hashtable params = _uid.extractParameters();
			if (params != null)
			{
				// Assumes the parameter value is a String. Any other type throws
				// ClassCastException.
				String Nickname =  (String) params.get( "Nickname" );
				if( Nickname != null )
				{	
					return Nickname;
				}
			}
		}
		return( "isNull" );
	}
	return _label;
    }

    
    public void setHasChildren (boolean flag_child)
    {
    	this.flag_children = flag_child;
	  
    }
    
    public boolean hasChildren()
    {
    	return flag_children;
    }

}
