package com.lanvebex.PPRNBbase.interfaces;

/**
 * Optional filtering capabilities for attributes, each queried by attribute index.
 */
public interface PPRAttributesDefinitionFilterIF{
	/**
	 *  Checks whether an attribute value can be filtered in the UI.
	 * @param index
	 * @return
	 */
	boolean isAttributeValueFilterable(int index);

	/**
	 *  When a custom editor is defined for a given attribute, returns the command associated with
	 *  filtering the value.
	 *
	 * @param index
	 * @return
	 */
	String getAdvancedAttributeValueFilterEditor(int index);
}
