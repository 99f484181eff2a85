/*
 * Tells whether the licence manager of a session authorizes a product, given either one name or a
 * list of names. Both methods resolve a null session to the current one and fetch the manager and
 * context from CATLicenseServer. They return false when the session, manager, context or name
 * argument is null. Otherwise a fixed fallback product is tried after the named ones, so either
 * one being authorized gives true.
 */
package com.lanvebex.PPRNBbase.utils;

import com.lanvebex.catjsystem.CATLicenseServer;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsylm.CATLM;
import com.lanvebex.catjsystem.catjsylm.CATLMContext;

public class ProductLicenseUtils {
    public ProductLicenseUtils() {
    }
    
    /**
     * A null productName returns false at once, without trying the fallback.
     */
    public static final boolean checkProductLicense(String productName, CATSession session){
    	
        if (session == null)
        {
            session = CATSession.getCurrentSession();
        }
        if (session == null)
        {
            return(false);
        }
        CATLM lm = CATLicenseServer.getLM(session);
        CATLMContext context = CATLicenseServer.getContext(session);
        if (lm != null && context != null && productName != null)
        {
            if (lm.isProductAuthorized(context, productName))
            {	 
             return(true);
            }       
            else if (lm.isProductAuthorized(context, "InternalDS.prd"))
            {
             return(true);
            }
        }
        
        return(false);
        
    }

    public static final boolean checkProductLicenses(String[] productName, CATSession session)
    {
        if (session == null)
            session = CATSession.getCurrentSession();
        if (session == null)
            return(false);
        int i;
        CATLM lm = CATLicenseServer.getLM(session);
        CATLMContext context = CATLicenseServer.getContext(session);
        if (lm != null && context != null && productName != null)
        {
            // Stops at the first authorized name in array order; an empty array goes straight to
            // the fallback check.
            for (i = 0; i < productName.length; i++)
                if (lm.isProductAuthorized(context, productName[i]))
                    return(true);
            if (lm.isProductAuthorized(context, "InternalDS.prd"))
                return(true);
            return(false);
        }
        else
            return(false);
    }

}//ProductLicenseUtils
