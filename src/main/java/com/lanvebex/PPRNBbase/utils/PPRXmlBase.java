package com.lanvebex.PPRNBbase.utils;

import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlElement;
import com.lanvebex.catjsystem.catjsyxmlapp.ICATXml;

import java.util.Enumeration;
import java.util.Vector;

/**
 * XML mapper base class holding the child elements of the XML hierarchy.
 * 
 * See addChild method.
 * 
 */
public abstract class PPRXmlBase implements com.lanvebex.catjsystem.catjsyxmlapp.ICATXml {

  // Child XML elements
  public Vector _children;

  /**
   * The parent is not kept; children stay null until addChild or setChildren.
   */
  public PPRXmlBase(ICATXml parent) {
  }

  public PPRXmlBase() {
  }

  /**
   * @return return the child Iterator associated to the XML hierarchy. This
   *         allows to traverse the full XML/key hierarchy
   */
  public Enumeration getChildren() {
    // Null rather than an empty enumeration when no child was ever added.
    return (_children == null ? null : _children.elements());

  }

  /**
   * Adds an XML child to this element, creating the children vector if needed.
   * 
   * @param child the child XML element
   */
  public void addChild(ICATXml child) {

    if (_children == null)
      _children = new Vector();

    _children.addElement(child);

  }

  /**
   * Sets the XML children vector.
   */
  public void setChildren(Vector _elements) {
    // The vector is stored by reference, so later changes made by the caller show up here.
    _children = _elements;
  }

  /**
   * @return returns the object mapped by this XML element.
   */
  public abstract Object getObject();

  /**
   * Contributes to common XML Application.
   */
  public static void contributeToXmlApplication(CATXmlElement begin) {
  };

  /**
   * Returns a new vector holding the elements of both vectors, or null if
   * both are null.
   */
  public final static Vector concat(Vector _toCat, Vector _v) {

    // -----------------------------------------------------------------------
    // 1. If both vectors are void
    // 2. If the _v vector is void
    // 3. If the _toCat vector is void but not the _v vector
    // 4. Both vectors are correctly initialized
    // -----------------------------------------------------------------------

    Vector iVect = null;

    // Inputs are cloned, so the result never shares a vector with them; concat([a], [b]) gives a
    // new [a, b].
    if (_toCat != null)
      iVect = (Vector) _toCat.clone();

    if (_v != null)
      if (iVect == null)
        iVect = (Vector) _v.clone();
      else
        append(iVect, _v);

    return iVect;
  }

  /**
   * Appends the elements of the _v vector to the _catvector vector.
   */
  public final static void append(Vector _catvector, Vector _v) {

    // _v must be non-null; its elements are added in order.
    for (Enumeration temp = _v.elements(); temp.hasMoreElements();)
      _catvector.addElement(temp.nextElement());
  }

}
