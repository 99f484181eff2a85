package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjsystem.CATSession;

/**
 * Logout hook for adapters. The adapter name is passed so one implementation can tell adapters
 * apart.
 */
public interface PPRAdapterLogoutIF{
	/*************************************************************************
	 *
	 * Doing logout for corresponding adapter.
	 *
	 * @Param session: Portal session
	 *
	 * @Param adapterName: name of corresponding adapter/service
	 **************************************************************************/
	public void logout( CATSession session,
	                  String adapterName);
}
