package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjsystem.CATSession;

/**
 * Interface used to provide an array of names where its internal name is associated with its localized name.
 */
public interface PPRNLSStringArrayIF{
  
  /**
   * Returns the number of names (internal and localized) available in the array.
   *
   * @return Returns the number of names (internal and localized) available in the array.
   */
  public int getNameCount();

  /**
   * Return the internal name of the name located at the specified index.
   *
   * @param index A valid index
   *
   * @return Returns the internal name of the name located at the specified index.
   */
  public String getInternalName(int index);
  
  /**
   * Return the localized name of a name located at the specified index.
   *
   * @param session User's session
   * @param index A valid index
   *
   * @return Returns the localized name of the value located at index.
   */
  public String getNLSName(CATSession session, int index);
  
  /**
   * Looks up the localized name by internal name instead of by position.
   */
  public String getNLSName(CATSession session, String internalName);
  
  /**
   * All internal names in one call; getInternalName gives them one index at a time.
   */
  public String[] getInternalNames();

}
