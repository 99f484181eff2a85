package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjsystem.CATSession;

/**
 * Interface used to provide a name where its internal name is associated with its localized
 * name.
 */
public interface PPRNLSStringIF{
  
  /**
   * Returns the internal name.
   *
   * @return Returns the internal name
   */
  public String getInternalName();

  /**
   * Returns the localized name.
   *
   * @param session User's session
   *
   * @return Returns the localized name.
   */
  public String getNLSName(CATSession session);
  
}
