package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.catjsystem.CATSession;

/**
 * Interface used to describe a criteria model used to generate a query according selected values.
 */
public interface PPRCriteriaModelIF{

  /**
   * Values for the attributeModelMask argument of getAttributesDefinition. Each value selects a
   * different attribute list for the same environment and type. These masks belong to criteria
   * models; PPRQueryResultModelIF defines its own READ, LIST and FOCAL_DATA masks for result
   * attributes.
   */
  public static final String QUERY_ATTRIBUTE_MASK = "QUERY";
  /**
   * Used the same way as QUERY_ATTRIBUTE_MASK, but selects the EZQUERY attribute list.
   */
  public static final String EZQUERY_ATTRIBUTE_MASK = "EZQUERY";

  /**
   * Returns the list of available SearchCriteria Environments in the context of this model.
   *
   * @param session User session
   *
   * @return Returns The list of available environments
   *
   * @throws CATPPRAccessError
   *
   * @see PPRNLSStringArrayIF
   */
  public PPRNLSStringArrayIF getEnvironmentList(CATSession session) throws CATPPRAccessError;

  /**
   * Returns the list of available SearchCriteria types for the specified environment
   *
   * @param session User session
   * @param environment Environment's internal name for which the list of available types have to be returned
   *
   * @return Returns the list of available SearchCriteria types for the environment.
   *
   * @throws CATPPRAccessError
   *
   * @see PPRNLSStringArrayIF
   */
  public PPRNLSStringArrayIF getTypeList(CATSession session,String environment) throws CATPPRAccessError;

  /**
   * Returns the list of attributes associated with a given environment and a given type.
   *
   * @param session User session
   * @param environment Environment's internal name for which a type is passed as an argument
   * @param type Type's internal name for which the list of attributes have to be returned
   * @param attributeModelMask Mask to use to filter the list of attributes to show in the attribute list
   *
   * @return Returns the list of attributes associated with a given environment and a given type.
   *
   * @throws CATPPRAccessError
   *
   * @see PPRAttributesDefinitionIF
   * @see #QUERY_ATTRIBUTE_MASK
   * @see #EZQUERY_ATTRIBUTE_MASK
   */
  public PPRAttributesDefinitionIF getAttributesDefinition(CATSession session,
                                                           String environment,
                                                           String type,
                                                           String attributeModelMask)throws CATPPRAccessError;

  /**
   * Returns the list of available types for quick searches in the context of the current model.
   *
   * @param session User session
   *
   * @return Returns the list of available types
   *
   * @throws CATPPRAccessError
   *
   * @see PPRNLSStringArrayIF
   */
  public PPRNLSStringArrayIF getQuickSearchTypeList(CATSession session) throws CATPPRAccessError;

  /**
   * Returns the environment and type associated with a quick search.
   *
   * @param session User session
   * @param type Type on which you want to launch a quick search which its internal name
   *
   * @return Returns the environment and type associated with the quick search.
   * 				 [0] : environment; [1] : type
   *
   * @throws CATPPRAccessError
   */
  public String[] getQuickSearchEnvironmentAndType(CATSession session, String type) throws CATPPRAccessError;

}
