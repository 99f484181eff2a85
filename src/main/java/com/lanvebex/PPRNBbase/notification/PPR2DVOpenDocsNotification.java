package com.lanvebex.PPRNBbase.notification;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjdialog.CATHookupNotification;

/**
 * This class is used by the 2D Viewer, broadcasting to the Navigator the list of
 documents to display in the Document tree.
 */
public class PPR2DVOpenDocsNotification extends CATHookupNotification {
  /**
   * The array is stored by reference, not copied, so later changes the sender makes to it are
   * visible to every listener. Null until a constructor or setter supplies it.
   */
  PortalUID[] _docsIn2DViewer = null;
  /** 
   * Returns a <tt>PPR2DVOpenDocsNotification</tt>.
   */
  public PPR2DVOpenDocsNotification() {
    super("PPR2DVOpenDocsNotification");
  }
  public PPR2DVOpenDocsNotification(PortalUID[] docIds) {
    super("PPR2DVOpenDocsNotification");
    _docsIn2DViewer = docIds;
  }

  public void setDocumentsID(PortalUID[] docIds) {
    _docsIn2DViewer = docIds;
  }

  public PortalUID[] getDocumentsID() {
    return _docsIn2DViewer;
  }

}
