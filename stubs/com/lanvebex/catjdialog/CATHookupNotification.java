package com.lanvebex.catjdialog;

/**
 * Stand-in for the framework's CATHookupNotification, for building and running PPRNBbase here.
 * A named notification that dialogs broadcast to each other.
 */
public class CATHookupNotification {

    private String _name = null;

    public CATHookupNotification(String name) {
        _name = name;
    }
}
