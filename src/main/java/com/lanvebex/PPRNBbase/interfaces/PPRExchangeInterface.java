package com.lanvebex.PPRNBbase.interfaces;

/**
 *  PPRExchangeInterface: Object used for communication between commands
 */

public interface PPRExchangeInterface {

  /**
   *  setObjectIdentifier: set object identifier and params
   *
   *  @param idObject : Object Identifier given by the command which creates the object (MyCommand)
   *  @param idClientCmd : client command identifier (CatiaPortal, Navigator, XmlMap,...)
   *  @param params : Object params given by the command which creates the object (XmloID)
   */
  public void setObjectIdentifier(String idObject, String idClientCmd, String params);

  
  /**
   *  getObjectIdentifier: get object identifier and params
   *
   *  @return Object identifier and params, ex (MyCommand,CatiaPortal, XmlID) 
   */
  public String getObjectIdentifier(); 

}
