package com.lanvebex.catjdialog;

import com.lanvebex.catjsystem.CATSession;

/**
 * Stand-in for the framework's CATIPortalLifeCycleListener, for building and running PPRNBbase
 * here. The host calls it when a portal dialog is created or destroyed.
 */
public interface CATIPortalLifeCycleListener {

    void onCreatePortal(CATSession session, CATDialog portal, String[] param);

    void onDestroyPortal(CATSession session, CATDialog portal, String[] param);
}
