package com.lanvebex.catjdialog;

/**
 * Stand-in for the framework's CATFrame, for building PPRNBbase here: a dialog frame, a type only.
 */
public class CATFrame {
}
