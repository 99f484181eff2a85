package com.lanvebex.PPRNBbase.utils;

import com.lanvebex.catjsystem.CATSession;

/**
 * Service to set/retrieve the default Portal.
 */
public class PPRPortalServices {

    /**
     * Both methods use this key, so getCurrentPortal reads what setCurrentPortal stored in the
     * same session.
     */
    private static final String portalPty = "CurrentPortal";

    /**
     * SetProperty wrapper. Sets the property "CurrentPortal" = portal.
     */
    public static void setCurrentPortal(CATSession session, String portal) {
	session.setProperty(portalPty, portal);
    }

    /**
     * getProperty wrapper. Returns the property "CurrentPortal".
     */
    public static String getCurrentPortal(CATSession session) {
	// Throws ClassCastException if a non-String value was stored under this key.
	return (String) session.getProperty(portalPty);
    }

}
