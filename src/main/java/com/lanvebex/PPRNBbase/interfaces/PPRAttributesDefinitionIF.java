package com.lanvebex.PPRNBbase.interfaces;

/**
 * Interface used to describe an attributes definition.
 * An attribute definition is used by the relation PPMODEL -> ResultSearch
 *
 * @see PPRQueryResultModelIF
 */
public interface PPRAttributesDefinitionIF {
  
  /**
   * Returns the number of attributes.
   *
   * @return Returns the number of attributes.
   */
  public int getAttributesCount();

  /**
   * Returns a name object for a given attribute index.
   * 
   * @param index A valid index
   *
   * @return Returns the localized name.
   */
  public PPRNLSStringIF getAttributeName(int index);

  /**
   * Returns the internal name for a given attribute index.
   *
   * @param index A valid index
   *
   * @return Returns the internal name.
   */
  public String getAttributeInternalName(int index);

  /**
   * Returns the type of a given attribute index.
   *
   * @param index A valid index
   *
   * @return Returns the associated type
   */
  public int getAttributeType(int index);

  /**
   * Returns names of operators associated with a given attribute.
   *
   * @param index A valid index
   *
   * @return Returns names of operators associated with a given attribute, may be null.
   */
  public PPRNLSStringArrayIF getAttributeOperators(int index);

  /**
   * Is the attribute value translatable. When true, the value is translated
   * with the translate service even if a set of authorized values is returned.
   *
   * @param index A valid index
   *
   * @return Returns true if the attribute value is translatable.
   */
  public boolean isAttributeValueTranslatable(int index);

  /**
   * Returns values associated with a given attribute value.
   *
   * @param index A valid index
   *
   * @return Returns values associated with a given attribute value, may be null.
   */
  public PPRNLSStringArrayIF getAttributeAuthorizedValues(int index);

  /**
   * Returns the corresponding help values of the authorized values associated with a given attribute value.
   *
   * @param index A valid index
   *
   * @return Returns the associated help values
   */
  public PPRNLSStringArrayIF getAttributeHelpValues(int index);

  /**
   * Returns the default operator associated with a given attribute.
   *
   * @param index A valid index
   *
   * @return Returns the default operator associated with a given attribute, may be null.
   */
  public PPRNLSStringIF getAttributeDefaultOperator(int index);


}
