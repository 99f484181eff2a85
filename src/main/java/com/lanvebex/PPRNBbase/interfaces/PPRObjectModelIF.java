package com.lanvebex.PPRNBbase.interfaces;

import com.lanvebex.PPRNBbase.exception.CATPPRAccessError;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

/**
 * Interface used to describe a persistent object.
 */
public interface PPRObjectModelIF{

	/**
	 * Tells whether the object is valid.
	 */
	public boolean isObjectValid();

	/**
	 * String identifier of the object, separate from getPortalUID. PPRQueryResultModelIF.getObject
	 * takes an identifier in this string form, and PPRQueryObjectsIF.getObjectID returns one.
	 */
	public String getObjectID();

	/**
   * Returns the portalUID of the object passed in parameter.
   *
   * @return Returns the portalUID of the object.
   */
  public PortalUID getPortalUID();

  /**
   * Returns the type of the object's definition representing attributes description.
   *
   * @param session User session
   * @param attributesType A valid type from which you want to extract attributes on a persistent
   *                       object. When null, the object public type is computed.
   *
   * @return Returns the associated attributes definition which describes persistent object
   *         attributes.
   *
   * @exception CATPPRAccessError
   *
   * @see PPRAttributesDefinitionIF
   */
  public PPRAttributesDefinitionIF getAttributesDefinition(CATSession session, String attributesType)throws CATPPRAccessError;

  /**
   * Returns an object's attribute internal value.
   *
   * @param attributeID Attribute identifier
   *
   * @return Returns an object's attribute internal value
   */

  public Object getObjectAttributeInternalValue(String attributeID);

  /**
   * Returns an object's attribute value.
   *
   * @param attributeID Attribute identifier
   *
   * @return Returns an object's attribute value
   */
  public Object getObjectAttributeValue(String attributeID);

  /**
   * Returns an interface to render tabs within properties
   */
  public PPRTabRenderingIF getTabRendering(CATSession session);
}
