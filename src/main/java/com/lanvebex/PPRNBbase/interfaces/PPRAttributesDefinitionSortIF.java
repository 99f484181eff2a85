package com.lanvebex.PPRNBbase.interfaces;

/**
 * Optional sorting capability, queried by attribute index.
 */
public interface PPRAttributesDefinitionSortIF{
	/**
	 *  Checks whether an attribute value can be sorted in the UI.
	 * @param index
	 * @return
	 */
	boolean isAttributeValueSortable(int index);
}
