package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.catjsystem.CATSession;

/**
 * Interface used to describe a command to use during a creation of an object.
 * This interface aims at allowing a dynamic choice of command and widget according a session context.
 */
public interface PPRFactoryCommandIF{

  /**
   * Determines whether the command is supported by the environment.
   *
   * @param session User session
   * @param environment Environment in which the command is called (value of the reference attribute PLMFactory.Environment)
   * @param type Object's type for which the command is instantiated
   * @param commandName Factory's command name (ex : UI_IntegrAttrCreateLinkedProperties)
   * @param widget Factory's type of widget
   *
   * @return Returns true if the command is supported
   */
  public boolean isWidgetSupported(CATSession session,
                                   String environment,
                                   String type,
                                   String commandName,
                                   String widget);

  
  /**
   * Returns a command to use during a creation of the object.
   *
   * @param session User session
   * @param environment Environment in which the command is called (value of the reference attribute PLMFactory.Environment)
   * @param type Object's type for which the command is instantiated
   * @param commandName Factory's command name (ex : UI_IntegrAttrCreateLinkedProperties)
   * @param widget Factory's type of widget
   *
   * @return Returns a command to use during a creation of the object. null if the command is not supported by the environment
   */
  public String getCommand(CATSession session,
                           String environment,
                           String type,
                           String commandName,
                           String widget);

}
