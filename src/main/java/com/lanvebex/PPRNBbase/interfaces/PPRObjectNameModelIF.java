package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

/**
 * Gives display names for an object and for its type. Both are looked up from the object's
 * PortalUID in the caller's session.
 */
public interface PPRObjectNameModelIF{
/**
 * Returns an object's name instance.
 *
 * @param session User session
 * @param objectUid PortalUID instance
 *
 * @return Returns the associated name instance for the object
 */
  public String getObjectName(CATSession session, PortalUID objectUid);

  /**
   * Returns an object's type name instance.
   *
   * @param session User session
   * @param objectUid PortalUID instance
   *
   * @return Returns the associated type name instance for the object
   */
  public String getTypeName(CATSession session, PortalUID objectUid);
}
