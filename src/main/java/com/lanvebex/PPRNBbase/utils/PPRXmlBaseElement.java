package com.lanvebex.PPRNBbase.utils;

import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlElement;
import com.lanvebex.catjsystem.catjsyxmlapp.ICATXml;

import java.util.Enumeration;

/**
 * XML mapper base class inherited to override and access system methods.
 * 
 */
public class PPRXmlBaseElement implements com.lanvebex.catjsystem.catjsyxmlapp.ICATXml {

  /**
   * getValue returns this initial value until setValue is called.
   */
  public String _value = "";

  public PPRXmlBaseElement(ICATXml parent) {
  }

  public PPRXmlBaseElement() {
  }

  /**
   * Contributes to common XML Application.
   */
  public static void contributeToXmlApplication(CATXmlElement begin) {
    // The string matches the name of the _value field; renaming the field means changing it here
    // too.
    begin.setValue("_value");
  };

  /**
   * @return always null, this element has no children
   */
  public Enumeration getChildren() {
    // A leaf: addChild ignores children, so this stays null.
    return null;
  }

  /**
   * Add a child to the hierarchy.
   */
  public void addChild(ICATXml child) {
  }

  /**
   * @return special getValue Method.
   */
  public String getValue() {
    return _value;
  }

  /**
   * Sets the value.
   */
  public void setValue(String value) {
    _value = value;
  }

}
