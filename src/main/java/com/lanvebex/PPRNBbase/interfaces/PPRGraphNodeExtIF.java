package com.lanvebex.PPRNBbase.interfaces;

/**
 * Adds detail properties to a graph node. Indexes run below getPropertiesSize(). The name and
 * value at one index form one pair, and a missing name or value comes back as an empty string, not
 * null.
 */
public interface PPRGraphNodeExtIF extends PPRGraphNodeIF{

  /**
   * Returns the number of additional properties which can be displayed in
   * details.
   *
   * @return Returns the number of property descriptions.
   */
  public int getPropertiesSize();

  /**
   * Returns the attribute's name of a given property description (ex Title).
   *
   * @param index A valid index
   *
   * @return Returns the name of the attribute of the specified property (empty string if none)
   */
  public String getPropertyName(int index);

  /**
   * Returns the attribute's value of a given property description (ex "Documents").
   *
   * @param index A valid index
   *
   * @return Returns the value of the specified property (empty string if none)
   */
  public String getPropertyValue(int index);

}
