package com.lanvebex.catjsystem.catjsymonitor;

import java.util.Hashtable;

/**
 * Stand-in for the framework's CATMonitorManager, for building and running PPRNBbase here.
 * One monitor per name; its level is the JVM property CATMonitor.<name>, 0 (off) when absent.
 */
public class CATMonitorManager {

    private static Hashtable _monitors = new Hashtable();

    public static synchronized CATIMonitor get(String name) {
        CATIMonitor monitor = (CATIMonitor) _monitors.get(name);
        if (monitor == null) {
            monitor = new Monitor(name);
            _monitors.put(name, monitor);
        }
        return monitor;
    }

    private static class Monitor implements CATIMonitor {

        private String _name = null;

        Monitor(String name) {
            _name = name;
        }

        private int getLevel() {
            return Integer.getInteger("CATMonitor." + _name, 0).intValue();
        }

        public boolean isTracing(int level) {
            return level > 0 && level <= getLevel();
        }

        public void traceText(String text) {
            if (getLevel() > 0)
                System.err.println(_name + ": " + text);
        }

        public void traceException(String text, Exception e) {
            if (getLevel() > 0) {
                System.err.println(_name + ": " + text);
                e.printStackTrace();
            }
        }
    }
}
