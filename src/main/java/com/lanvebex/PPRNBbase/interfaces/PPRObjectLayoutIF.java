/*
 * Declares a single method that places an object model's attributes, as described by an attributes
 * definition, inside a given CATFrame.
 */
package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjsystem.CATSession;

public interface PPRObjectLayoutIF{
	public void renderAttrsInFrame(CATSession session,
	                               PPRObjectModelIF objectModel,
	                               PPRAttributesDefinitionIF attrsDefinition,
	                               CATFrame frame);
}
