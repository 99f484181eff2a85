/*
 * Declares a single method that hands the implementer a CATFrame for its view.
 */
package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjdialog.CATFrame;

public interface PPRFrameComponentIF{
	public void initView(CATFrame frame);
}
