package com.lanvebex.PPRNBbase.interfaces;

public interface PPRQueryObjectsIF{
	/**
	 * Returns the object Identifier for the given number of the object in the set.
	 * @param number
	 * @return
	 */
	public String getObjectID(int number);

	/**
	 * objectID is a value returned by getObjectID, not a position in the set.
	 */
	public Object getObjectAttributeValue(String objectID, String attributeName);

	/**
	 *  Returns the number of objects
	 * @return
	 */
	public int getObjectsCount();
}
