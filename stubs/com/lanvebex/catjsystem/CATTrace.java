package com.lanvebex.catjsystem;

/**
 * Stand-in for the framework's CATTrace, for building and running PPRNBbase here.
 * A trace writes to System.err only when the JVM property CATTrace.<name> is set.
 */
public class CATTrace {

    private String _name = null;

    private CATTrace(String name) {
        _name = name;
    }

    public static CATTrace getTrace(String name) {
        return new CATTrace(name);
    }

    private boolean isOn() {
        return System.getProperty("CATTrace." + _name) != null;
    }

    public void println(String text) {
        if (isOn())
            System.err.println(_name + ": " + text);
    }

    public void printStackTrace(Throwable t) {
        if (isOn())
            t.printStackTrace();
    }
}
