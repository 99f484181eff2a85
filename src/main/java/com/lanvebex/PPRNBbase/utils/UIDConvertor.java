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
  public static PortalUID convertInPortalUID(final String adapterId, final String env, final String id, final String type, final String parameters)
	{
		final PortalUID selectedObject = PortalUID.getPortalUID(adapterId, env, id, type);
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
	public static String convertUID(final String adapterID, final String env, final String id, final String type)
	{
		// No parameters are passed, so the string carries only the adapter, environment, id and type.
		final PortalUID selectedObject = convertInPortalUID(adapterID, env, id, type, null);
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
