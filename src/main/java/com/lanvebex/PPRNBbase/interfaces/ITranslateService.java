/*
 * Maps a PortalUID to a string, possibly failing with TranslateServiceException; implementations
 * also report a name and version.
 */
package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.exception.TranslateServiceException;
import com.lanvebex.PPRNBbase.uid.PortalUID;

public interface ITranslateService {

	int getVersion();

	String getName();
	
	String translate(PortalUID uidTarget) throws TranslateServiceException;
	
}
