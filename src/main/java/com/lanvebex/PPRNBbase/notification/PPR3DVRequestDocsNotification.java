package com.lanvebex.PPRNBbase.notification;

import com.lanvebex.catjdialog.CATHookupNotification;

/**
 * This class is used by the 3D Viewer, broadcasting to all DocumentQuery Dialogs
 * the request to return the list of documents located in the 3D Viewer.
 * A corresponding notification <tt>PPR3DVSendDocsNotification</tt> is expected
 */
public class PPR3DVRequestDocsNotification extends CATHookupNotification {
    /** 
     * Constructor.
     */
    public PPR3DVRequestDocsNotification() {
        // Unlike the open-docs notifications, this one passes a null name to the superclass.
        super(null);
    }
}
