package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.catjsystem.CATSession;

/**
 *  Interface used to know if the count operation is available for a PPRCriteria.
 */
public interface PPRCriteriaModelCountIF{

	/**
	 * Checks whether the (environment,type) couple supports the count operation
	 *
	 * @param session User session
	 * @param environment Criteria default environment
	 * @param type Criteria default Type
	 * @param attribute Criteria default Attribute
	 *
	 * @return Returns true if the executed query for the given couple supports count
	 *
	 * @throws CATPPRAccessError
	 */
	public boolean supportsCount(CATSession session, String environment, String type, String attribute) throws CATPPRAccessError;

}
