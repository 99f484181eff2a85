package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjdialog.CATFrame;

/**
 * This class may be implemented in order to render tabs in a framed way 
 * inside properties accession point.
 * This interface is designed to take place into the ObjectModel since
 * properties accession point are related to role.
 */
public interface PPRTabRenderingIF{
	
	
	/**
	 * Indexes passed to getPropertyTabName stay below this count.
	 */
	int getPropertyTabCount();
	
	PPRNLSStringIF getPropertyTabName(int index);
	
	/**
	 * Takes the tab name, not its index, and draws into the caller's frame.
	 */
	void renderPropertyTab(String tabName, CATFrame frame);
}
