package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

/**
 * Two ways to fetch document content. Call useURL for the UID first. If it returns true, use
 * getDocumentURL; if false, use getDocumentStream.
 */
public interface PPRDocumentFileOpenIF{

	/**
   * Determines whether URLs or streams shall be used to retrieve document content.
   *
   * @param session User session
   * @param uid PortalUID of the document to open
   *
   * @return Returns <b>true</b> if URLs shall be used to retrieve {@link PortalUID} data,
   *         <b>false</b> otherwise.
	 *
	 * @see #getDocumentURL
   */
  public boolean useURL(CATSession session, PortalUID uid);
  
  /**
   * Returns the document URL according to its UID.
   *
   * @param session User session
   * @param uid PortalUID corresponding to the data to open
   *
   * @return Returns the corresponding URL
   *
	 * @exception CATPPRAccessError
	 *
	 * @see #useURL
   */
  public String getDocumentURL(CATSession session, PortalUID uid)throws CATPPRAccessError;
  
  /**
   * Returns the stream data to display
   *
   * @param session User session
   * @param uid PortalUID corresponding to the data to open
   * @param fileName Filename
   *
   * @return Returns the stream
   *
   * @see #useURL
	 * @exception CATPPRAccessError
   */
  public byte[] getDocumentStream(CATSession session, PortalUID uid, String fileName)throws CATPPRAccessError;

}
