package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.query.PPRCriteria;
import com.lanvebex.catjsystem.CATSession;

/**
 * Controller of the search results UI.
 */
public interface PPRSearchResultsUIControllerIF{
  
  /**
   * Returns the MVC command of the Top UI which will be used on the onSearchResult event.
   *
   * @return Returns the MVC command. May be null whenever the MVC command is parameterised.
   */
  public String getTopWidgetCommand(CATSession session,PPRCriteria criteria);

}
