/*
 * Static wrappers that pass a UID string on to PortalUIDServices or PortalUID, plus a batch form
 * of getType.
 */
package com.lanvebex.PPRNBbase.utils;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBbase.uid.PortalUIDServices;

public class UIDServices
{
  public static String getType(String UIDString)
	{
      return PortalUIDServices.getType(UIDString);
	}
  public static boolean isUniversalIDFormat(String UIDString)
	{
      return PortalUID.isUIDFormat(UIDString);
	}
  public static PortalUID getUID(String UIDString)
	{
      return PortalUIDServices.convertToUID(UIDString);
	}
	/**
	 * Returns null for a null array, otherwise an array of the same length whose entry i is the
	 * type of entry i.
	 */
	public static String[] getTypes(String[] arrayOfUIDString)
	{
		String[] aTypes = null;
		if (arrayOfUIDString != null)
		{
			final int nbUIDs = arrayOfUIDString.length;
			aTypes = new String[nbUIDs];
			for (int i = 0; i < nbUIDs; i++)
			{
				aTypes[i] = UIDServices.getType(arrayOfUIDString[i]);
			}
		}
		return(aTypes);
	}
}
