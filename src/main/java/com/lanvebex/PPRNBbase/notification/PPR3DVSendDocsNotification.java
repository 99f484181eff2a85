package com.lanvebex.PPRNBbase.notification;

import com.lanvebex.catjdialog.CATHookupNotification;

/**
 * This class is used by the DocumentQuery Dialogs, broadcasting to the 3D viewer
 * the list of documents.
 * A correnponding notification <tt>PPR3DVRequestDocsNotification</tt> is expected
 */
public class PPR3DVSendDocsNotification extends CATHookupNotification {
    /**
     * identifier for each documents
     */
    private String[] _docsIn3DViewer = null;

    /** 
     * Returns a <tt>PPR3DVSendDocsNotification</tt>.
     */
    public PPR3DVSendDocsNotification() {
        // Passes a null name to the superclass, as PPR3DVRequestDocsNotification does.
        super(null);
    }




    /**
     * Set the documents identifier
     * @param docIds: set the identifier of all the documents from querying components
     */
    public void setDocumentsID(String[] docIds) {
        // The array is kept by reference, not copied. getDocumentsID returns null until this is
        // called.
        _docsIn3DViewer = docIds;
    }

    /**
     * Returns the documents identifier
     */
    public String[] getDocumentsID() {
        return _docsIn3DViewer;
    }

}
