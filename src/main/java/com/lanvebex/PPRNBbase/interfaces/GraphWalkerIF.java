package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

/**
 * Builds a graph of GraphNodeIF nodes on demand. getRoot gives the start node; expandCount and
 * expand work on UIDs from getId. expandCount may return -1 when the count cannot be computed.
 * expand returns null rather than an empty array when there are no children.
 */
public interface GraphWalkerIF{
	
	
	/************************************************************************
	 * Expects one destId as parameters and returns a root graph.
	 * 
	 * Returned Value : GraphNode<code>.
	 * =========================================================
	 * 
	 * @Return - GraphNodeIF the root node of the GraphNode built for the given destId
	 * ==================================================================================
	 */
	public GraphNodeIF getRoot(CATSession session, PortalUID destId);

	/*****************************************************************************
	*
	*    Counts how many children this node has. The given number is not an upper bound
	*    and have to be greater than 0
	*
	* Parameter : nodeUid : The uid given by getRoot or by the getChildren of a graphNode
	*             bound : The maximum number of counted children
	*
	* Returned Value : How many children has this node (-1 if uncountable)
	*
	*****************************************************************************/
	public int expandCount(CATSession session, PortalUID nodeUid, int bound);

	/*****************************************************************************
	*
	*    Expands the node described by the given instance.
	*
	* Parameter : uid : The uid id given by getId()
	*             bound : The maximum number of children
	*
	* Returned Value : Children GraphNodes (or null if none)
	*
	*****************************************************************************/
	public GraphNodeIF[] expand(CATSession session, PortalUID uid, int bound);

}
