/*
 * Describes a navigable tree node with a parent, an enumeration of children, a PortalUID, a type,
 * an icon and a label, and gives access to a PPRTreeWalkerIF.
 */
package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.uid.PortalUID;

import java.util.Enumeration;

public interface PPRTreeNodeIF{

	public PPRTreeWalkerIF getTreeWalker();
	public PPRTreeNodeIF getParent();
	public Enumeration getChildren();

	public boolean hasChildren();

	public PortalUID getId();

	public String getType();
	public String getIcon();
	public String getLabel();
	
}
