package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.uid.PortalUID;

/*******************************************************************************
*
* Utility Interface
*
*******************************************************************************/


public interface GraphNodeIF{
	
	
	/*****************************************************************************
	*
	*	   Graph Node identifier.
	*
	* Returned Value : Node Identifier
	*
	*****************************************************************************/
	public PortalUID getId();

	/*****************************************************************************
	*
	*    Returns the last children for this node.
	*
	* Returned Value : Children (as GraphNodes) or null if none
	*
	*****************************************************************************/
	public GraphNodeIF[] getChildren();

	/*****************************************************************************
	*
	*    Gives the icon associated with the node.
	*
	* Returned Value : A string which identifies the icon.
	*
	*****************************************************************************/
	public String getIcon();

	/*****************************************************************************
	*
	*    Gives the label associated with the node.
	*
	* Returned Value : The label of the node.
	*
	*****************************************************************************/
	public String getLabel();

}
