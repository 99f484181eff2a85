package com.lanvebex.catjsystem;

/**
 * Stand-in for the framework's CATError, for building and running PPRNBbase here.
 * A checked error whose message is its code.
 */
public class CATError extends Exception {

    public CATError(Throwable cause, String code, String format) {
        super(code, cause);
    }

    public CATError(String code, String format) {
        super(code);
    }
}
