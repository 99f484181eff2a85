package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjsystem.CATSession;

/**
 * An empty attribute asks for help on the search panel rather than a field of the detailed view.
 * The session comes last here, unlike in most models.
 */
public interface PPRTypeBasedHelpURIModelIF{

	/**
   * Returns the help instance according the specified parameters.
   *
   * @param environment PPR environment
   * @param type PPR environment and name's type
   * @param attribute Attribute present in the detailed view or in its associated search panel when empty
   * @param session User session
	 *
   * @return Returns the document URL related to the given environment, type and attribute
   */
  public String getTypeBasedHelpURI(String environment, String type, String attribute, CATSession session);
}
