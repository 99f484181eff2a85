package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.PPRNBbase.query.PPRCriteria;
import com.lanvebex.catjsystem.CATSession;

/**
 * Interface used to encapsulate a user query into a unique model in order to be integrated in
 * different visualizations.
 */
public interface PPRQueryResultModelIF{

  /**
   * Values for the attributeModelMask argument of getAttributesDefinition. Each mask selects a
   * different attribute list for the same environment and type, such as the attributes shown when
   * reading one object or when listing results. They differ from the QUERY and EZQUERY masks of
   * PPRCriteriaModelIF.
   */
  public static final String READ_ATTRIBUTE_MASK = "READ";
  public static final String LIST_ATTRIBUTE_MASK = "LIST";
  public static final String FOCAL_DATA_ATTRIBUTE_MASK = "FOCAL_DATA";

  /**
   * Returns the list of attributes associated with a given environment ,a given type and a given mask.
   *
   * @param session User session
   * @param environment Environment's internal name for which a type is passed as an argument
   * @param type Type's internal name for which the list of attributes have to be returned
   * @param attributeModelMask Mask to use to filter the list of attributes to show in the attribute list
   *
   * @return Returns the list of attributes associated with a given couple (environment,type).
   *
   * @see PPRAttributesDefinitionIF
   * @see #READ_ATTRIBUTE_MASK
   * @see #LIST_ATTRIBUTE_MASK
   * @see #FOCAL_DATA_ATTRIBUTE_MASK
   */
  public PPRAttributesDefinitionIF getAttributesDefinition(CATSession session,
																		 									     String environment,
																		 									     String type,
																		 									     String attributeModelMask) throws CATPPRAccessError;


  /**
   * Returns the query's objects count. Returns -1 if count is not supported by the back-end.
   *
   * @param session User session
   * @param criteria PPRCriteria for which one aims at executing the query
   * 
   * @see com.lanvebex.PPRNBbase.query.PPRCriteria
   *
   * @exception CATPPRAccessError
   */
  public int getQueryObjectsCount(CATSession session, PPRCriteria criteria)throws CATPPRAccessError;

  /**
   * Launches a query execution according a set of parameters.
   *
   * @param session User session
   * @param criteria PPRCriteria for which one aims at executing the query
   * @param startIndex Starting index used to return a subset of the query (counted from 0). Set -1
   * 									 to execute the whole query.
   * @param  maxObjectsNumber Maximum number of followings objects from the starting index that we
   *           							   want to return. A maximum number of maxObjectsNumber is then provided
   *          							   for a result cursor handling. When equal to -1 the entire query is
   *					                 executed.
   */
  public PPRQueryObjectsIF getQueryObjects(CATSession session,
                                           PPRCriteria criteria,
								                           int startIndex,
								                           int maxObjectsNumber) throws CATPPRAccessError;

	/**
	 * ObjectID is a string identifier, as returned by PPRQueryObjectsIF.getObjectID. This gives
	 * the full object model for that entry of a result set.
	 */
	public PPRObjectModelIF getObject( CATSession crtSession,
	                                 String ObjectID) throws CATPPRAccessError;

}
