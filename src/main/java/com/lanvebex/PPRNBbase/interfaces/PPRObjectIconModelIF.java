package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

/**
 * Gives object icon names by UID, either by display size or by object state.
 */
public interface PPRObjectIconModelIF{
  
  /**
   * Values for the size argument of getIconName.
   */
  public static final int NORMAL_SIZE = 0;
  public static final int SMALL_SIZE = 1;
  
  public void setObjectIconPrefix(String objectIconPrefix);
  
  
  /**
   * Returns an icon's name for a given logical ID (like "Parts").
   *
   * @param session
   * @param uid PortalUID of the object
   * @param size of the icon 
   * @return
   */
  public String getIconName(CATSession session, PortalUID uid, int size);
  
  /**
   * Returns an icon's name depending on an object state
   */
  public String getObjectStateBasedIconName(CATSession session, PortalUID uid, int status);

}
