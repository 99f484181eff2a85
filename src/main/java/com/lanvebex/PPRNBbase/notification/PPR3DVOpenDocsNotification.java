package com.lanvebex.PPRNBbase.notification;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjdialog.CATHookupNotification;

/**
 * This class is used by the 3D Viewer, broadcasting to the Navigator the list of
 documents to display in the Document tree.
 */
public class PPR3DVOpenDocsNotification extends CATHookupNotification {
  PortalUID[] _docsIn3DViewer = null;
  public static String OPEN_DOC = "OPENDOC";
  public static String ADD_DOC = "ADDDOC";
  String _cmd=null;
  /** 
   * Returns a <tt>PPR3DVOpenDocsNotification</tt>.
   */
  public PPR3DVOpenDocsNotification() {
    super("PPR3DVOpenDocsNotification");
  }
  /**
   * cmd is stored as given and not checked against OPEN_DOC or ADD_DOC. The no-argument
   * constructor leaves it null, so getCommandID then returns null.
   */
  public PPR3DVOpenDocsNotification(PortalUID[] docIds, String cmd) {
    super("PPR3DVOpenDocsNotification");
    _docsIn3DViewer = docIds;
	_cmd  = cmd;
  }

  public void setDocumentsID(PortalUID[] docIds) {
    _docsIn3DViewer = docIds;
  }

  public PortalUID[] getDocumentsID() {
    return _docsIn3DViewer;
  }

  
  /**
   * Return command ID 
   */
  public String getCommandID () {
    return _cmd;
  }

}
