/*
 * Walks a tree keyed by PortalUID under a PPRRootContextIF that is set and read through setContext
 * and getContext. getRoot enumerates starting entries for a uid and an object reference, while
 * expandCount and expand count and enumerate a uid's children from an offset.
 */
package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

import java.util.Enumeration;

public interface PPRTreeWalkerIF{
	
	public void setContext(PPRRootContextIF context);
	
	public PPRRootContextIF getContext(); 
	
	public Enumeration getRoot(CATSession session,
	                           PortalUID uid,
	                           PortalUID objRef);

	/**
	 * Takes a context argument alongside the one held through setContext.
	 */
	public int expandCount(CATSession session, 
	                       PPRRootContextIF context, 
	                       PortalUID uid,
	                       int offset);

	public Enumeration expand(CATSession session,
	                          PPRRootContextIF context,
	                          PortalUID uid,
	                          int offset);
}
