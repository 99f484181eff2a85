package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.catjsystem.CATSession;

/**
 * Both methods take the same environment, type and attribute triple.
 * supportsCaseSensitivitySetting says whether the option can be set at all. isCaseSensitive gives
 * the mode to apply. attribute is required for the ED environment.
 */
public interface PPRCriteriaModelCaseSensitiveIF{

  /**
   * Checks whether the (environment,type) couple supports the CaseSensitive option
   * when filtering on a String Attribute.
   *
   * @param session User session
   * @param environment Criteria default environment
   * @param type Criteria default Type
   * @param attribute Criteria default Attribute (Mandatory for ED environment)
   *
   * @return Returns true if case sensitivity options can be set for a filter.
   *
   * @throws CATPPRAccessError
   */
  public boolean supportsCaseSensitivitySetting(CATSession session,
                                                String environment,
                                                String type,
                                                String attribute) throws CATPPRAccessError;

  /**
   * Determines whether filter shall be case sensitive or not.
   *
   * @param session User session
   * @param environment Criteria default environment
   * @param type Criteria default Type
   * @param attribute Criteria default Attribute (Mandatory for ED environment)
   *
   * @return Returns true if filter must be performed in a case sensitive way.
   *
   * @throws CATPPRAccessError
   */
  public boolean isCaseSensitive(CATSession session,
                                 String environment,
                                 String type,
                                 String attribute) throws CATPPRAccessError;

}
