package com.lanvebex.catjsystem.catjsymonitor;

/**
 * Stand-in for the framework's CATIMonitor, for building and running PPRNBbase here.
 */
public interface CATIMonitor {

    boolean isTracing(int level);

    void traceText(String text);

    void traceException(String text, Exception e);
}
