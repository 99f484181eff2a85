package com.lanvebex.catjdialog;

/**
 * Stand-in for the framework's CATHookupNotification, for building and running PPRNBbase here.
 * A named notification that dialogs broadcast to each other.
 */
public class CATHookupNotification {

    /**
     * The name is what the framework's dispatcher matches; no dispatcher runs here.
     */
    public CATHookupNotification(String name) {
    }
}
