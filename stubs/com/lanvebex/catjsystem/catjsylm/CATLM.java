package com.lanvebex.catjsystem.catjsylm;

/**
 * Stand-in for the framework's licence manager (CATLM), for building and running PPRNBbase here.
 * It authorizes no product.
 */
public class CATLM {

    public boolean isProductAuthorized(CATLMContext context, String productName) {
        return false;
    }
}
