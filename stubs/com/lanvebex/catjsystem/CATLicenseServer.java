package com.lanvebex.catjsystem;

import com.lanvebex.catjsystem.catjsylm.CATLM;
import com.lanvebex.catjsystem.catjsylm.CATLMContext;

/**
 * Stand-in for the framework's licence server (CATLicenseServer), for building and running
 * PPRNBbase here. Its licence manager refuses every product.
 */
public class CATLicenseServer {

    public static CATLM getLM(CATSession session) {
        return new CATLM();
    }

    public static CATLMContext getContext(CATSession session) {
        return new CATLMContext();
    }
}
