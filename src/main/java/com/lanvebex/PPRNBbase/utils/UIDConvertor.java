package com.lanvebex.PPRNBbase.utils;

import com.lanvebex.PPRNBbase.uid.PortalUID;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * convertir une String représentant
 * une UID dans ses attributs
 */
public class UIDConvertor
{
  /**
   * Each key and value parsed from parameters is added to the new UID. Both are cast to String, so
   * the parsed table must hold strings. A null parameters string or a null parse result leaves the
   * UID without parameters, and the order follows Hashtable enumeration, not the input.
   */
  public static PortalUID convertInPortalUID(final String adapterId, final String type, final String id, final String name, final String parameters)
	{
		final PortalUID selectedObject = PortalUID.getPortalUID(adapterId, type, id, name);
		if (parameters != null)
		{
			final Hashtable hashParams = ParametersServices.extractParameters(parameters);
			if (hashParams != null)
			{
				Enumeration enumParams = hashParams.keys();
				while (enumParams.hasMoreElements())
				{
					final String keyParams = (String)enumParams.nextElement();
					final String valParams = (String)hashParams.get(keyParams);
					selectedObject.addParameter(keyParams, valParams);
				}
				return(selectedObject);
			}
		}
		return(selectedObject);
	}

	/**
	 * construire la String représentant
	 * une UID
	 */
	public static String convertUID(final String adapterID, final String type, final String id, final String strLabel)
	{
		// No parameters are passed, so the string carries only the adapter, type, id and label.
		final PortalUID selectedObject = convertInPortalUID(adapterID, type, id, strLabel, null);
		return selectedObject.toString();
	}

	private static String encodeType(final String s)
	{
		// Every '.' becomes '*' and null passes through, so "a.b.c" gives "a*b*c".
		if ((s != null) && (s.indexOf(".") != -1))
			return s.replace('.', '*');
		return s;
	}

	public static String encode(final String s)
	{
		if (s != null)
			return EncodeDecodeString.encode(s);
		return null;
	}
}//UIDConvertor
