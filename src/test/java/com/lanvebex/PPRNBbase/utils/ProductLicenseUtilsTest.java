/*
 * Checks that ProductLicenseUtils answers false for a single product and for a list of products,
 * both with no current session and with a session built over an empty environment.
 */
package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertFalse;

import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsyenv.CATEnvironment;

import java.util.Properties;

import org.junit.Test;

public class ProductLicenseUtilsTest {

    @Test
    public void licencesAreRefusedWithTheLicenceServerAndWithoutASession() {
        CATSession.setCurrentSession(null);
        assertFalse(ProductLicenseUtils.checkProductLicense("PPR.prd", null));
        assertFalse(ProductLicenseUtils.checkProductLicenses(new String[] {"PPR.prd"}, null));
        // An empty Properties table gives the environment no values.
        CATSession session = new CATSession(new CATEnvironment(new Properties()));
        assertFalse(ProductLicenseUtils.checkProductLicense("PPR.prd", session));
        assertFalse(ProductLicenseUtils.checkProductLicenses(new String[] {"PPR.prd", "InternalDS.prd"}, session));
    }
}
