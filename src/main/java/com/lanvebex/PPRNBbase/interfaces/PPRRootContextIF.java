/*
 * Exposes a root tree node and PPRContextFilterIF filters that can be added, removed and read back
 * as an array.
 */
package com.lanvebex.PPRNBbase.interfaces;

public interface PPRRootContextIF{
	public PPRTreeNodeIF getContextRoot();
	public void addFilter(PPRContextFilterIF filter);
	public void removeFilter(PPRContextFilterIF filter);
	public PPRContextFilterIF[] getFilters();
}
