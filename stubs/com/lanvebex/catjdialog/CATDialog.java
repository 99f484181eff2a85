package com.lanvebex.catjdialog;

/**
 * Stand-in for the framework's CATDialog, for building and running PPRNBbase here: a named dialog.
 */
public class CATDialog {

    private String _name = null;

    public CATDialog(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }
}
