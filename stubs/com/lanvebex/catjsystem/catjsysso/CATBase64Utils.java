package com.lanvebex.catjsystem.catjsysso;

import java.util.Base64;

/**
 * Stand-in for the framework's CATBase64Utils, for building and running PPRNBbase here.
 */
public class CATBase64Utils {

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
