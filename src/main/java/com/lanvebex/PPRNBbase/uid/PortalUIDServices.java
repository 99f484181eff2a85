/*
 * Converts between the string form UID/adapter/env/id.type?params and PortalUID objects, and
 * encodes and decodes the ID part. convertToUID splits a UID string at "?", "/" and the last "."
 * and passes the decoded pieces to PortalUID.getPortalUID, which calls convertID to re-encode the
 * ID. extractID undoes that encoding when PortalUID reads its ID back. For the "Classic VPM1"
 * adapter, IDs of 66 or 82 characters are cut into fixed-width segments joined by '#'.
 */
package com.lanvebex.PPRNBbase.uid;

import com.lanvebex.PPRNBbase.utils.EncodeDecodeString;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;

import java.util.StringTokenizer;

public class PortalUIDServices
{
	// Trace
	private static CATIMonitor _trace = CATMonitorManager.get("PortalUID");

	/*
	 * Convert IDs to UID format
	 */
	protected static String convertID(final String adapter, final String env, final String id, final String type)
	{
		String convertedID = null;
		// Without an id or adapter no UID can be built, so the inputs are printed and null is
		// returned.
		if ((null == id) || (null == adapter))
		{
			System.out.println("convertInPortalid id[" + id + "] Adapter=[" + adapter + "]");
			return null;
		}
		if ("Classic VPM1".equals(adapter))
		{
			// A 66-character ID becomes five encoded segments of 8, 8, 18, 16 and 16 characters
			// (8+8+18+16+16 = 66); the 82-character case adds a sixth 16-character segment.
			if (id.length() == 66)
			{
				convertedID = EncodeDecodeString.encode(id.substring(0, 8)) + '#';
				convertedID += EncodeDecodeString.encode(id.substring(8, 16)) + '#';
				convertedID += EncodeDecodeString.encode(id.substring(16, 34)) + '#';
				convertedID += EncodeDecodeString.encode(id.substring(34, 50)) + '#';
				convertedID += EncodeDecodeString.encode(id.substring(50, 66));
			}
			else if (id.length() == 82)
			{
				convertedID = EncodeDecodeString.encode(id.substring(0, 8)) + '#';
				convertedID += EncodeDecodeString.encode(id.substring(8, 16)) + '#';
				convertedID += EncodeDecodeString.encode(id.substring(16, 34)) + '#';
				convertedID += EncodeDecodeString.encode(id.substring(34, 50)) + '#';
				convertedID += EncodeDecodeString.encode(id.substring(50, 66)) + '#';
				convertedID += EncodeDecodeString.encode(id.substring(66, 82));
			}
			else
				convertedID = EncodeDecodeString.encode(id);
		}
		else
			convertedID = EncodeDecodeString.encode(id);
		// Dots in the type become '*', so the last '.' in the result still separates the ID from
		// the type; for example, type a.b gives id.a*b.
		if (null != type)
		{
			return convertedID + "." + encodeType(type);
		}
		return convertedID;
	}

	/*
	 * Extract UID ID
	 */
	protected static String extractID(final String adapter, final String id, final boolean splitType)
	{
		String lid = null;
		if (null == id)
			return null;
		if ("Classic VPM1".equals(adapter))
		{
			lid = id;
			// With splitType set, everything after the last '.' is treated as the type and dropped
			// before the segments are rejoined.
			if (splitType)
			{
				final int idx = lid.lastIndexOf(".");
				if (idx != -1)
					lid = lid.substring(0, idx);
			}
			// ID is string if no #
			if (lid.indexOf("#") == -1)
			{
				lid = EncodeDecodeString.decode(lid);
				if (lid.indexOf("#") == -1)
					return lid;
			}
			// Each '#' is removed by concatenating the tokens, and the joined string is decoded.
			final StringTokenizer st = new StringTokenizer(lid, "#");
			lid = "";
			while (st.hasMoreTokens())
			{
				final String id1 = st.nextToken();
				lid += id1;
			}
			lid = EncodeDecodeString.decode(lid);
		}
		else if (splitType)
			lid = splitIDAndType(id);
		else
			lid = EncodeDecodeString.decode(id);
		return lid;
	}

	/*
	 * Get the type of the uid
	 */
	public static String getType(final String uid)
	{
		_trace.traceText("getType[" + uid + "]");
		if (null != uid && PortalUID.isUIDFormat(uid))
		{
			return PortalUID.getPortalUID(uid).getType();
		}
		return "";
	}

	/*
	 * Convert an UID string to a PortalUID
	 */
	public static PortalUID convertToUID(final String uid)
	{
		PortalUID portalUID = null;
		if (PortalUID.isUIDFormat(uid))
		{
			String _uid = uid;
			String parameters = null;
			// pick up parameters if any
			final int paramIDX = uid.indexOf("?");
			if (paramIDX != -1)
			{
				parameters = uid.substring(paramIDX + 1);
				_uid = uid.substring(0, paramIDX);
			}
			String s_adapter = null;
			String s_source = null;
			// Drops the leading "UID/". For example, UID/A/E/X.T?k=v gives adapter A, source E, id
			// X, type T and parameters k=v.
			String remainder = _uid.substring(4);
			_trace.traceText("getUID _uid(0)=" + remainder);
			int idx1 = remainder.indexOf("/");
			int idx2 = -1;
			if (idx1 != -1)
			{
				s_adapter = remainder.substring(0, idx1);
				remainder = remainder.substring(idx1 + 1);
				_trace.traceText("s_adapter=" + s_adapter);
				idx2 = remainder.indexOf("/");
				if (idx2 != -1)
				{
					s_source = remainder.substring(0, idx2);
				}
				_trace.traceText("s_source=" + s_source);
			}
			_trace.traceText("idx1=" + idx1 + " idx2=" + idx2);
			// With fewer than two '/' after the prefix, no object is built and null is returned,
			// as it is for input without the UID/ prefix.
			if ((idx1 != -1) && (idx2 != -1))
			{
				final String id_and_type = remainder.substring(idx2 + 1);
				String _id = id_and_type;
				String _type = "";
				final int idx = id_and_type.lastIndexOf(".");
				if (idx != -1)
				{
					_type = id_and_type.substring(idx + 1);
					_id = id_and_type.substring(0, idx);
				}
				_trace.traceText("convertToUID _id=" + _id + " _type=" + _type);
				final String decoded_adapter = EncodeDecodeString.decode(s_adapter);
				String adapterId = null;
				// For this adapter the '#' separators are stripped here, because getPortalUID runs
				// convertID again and rebuilds the segments.
				if ("Classic VPM1".equals(decoded_adapter))
				{
					adapterId = extractID(decoded_adapter, _id, false);
				}
				else
				{
					adapterId = EncodeDecodeString.decode(_id);
				}
				portalUID = PortalUID.getPortalUID(decoded_adapter, EncodeDecodeString.decode(s_source), adapterId, EncodeDecodeString
																																																									.decode(_type));
				if (null != parameters)
				{
					// Parameters are stored exactly as they followed "?", still encoded.
					portalUID.setParameters(parameters);
				}
			}
		}
		return portalUID;
	}

	/**
	 * return OldID from id.type
	 *
	 * @param id
	 * @return
	 */
	private static String splitIDAndType(final String id)
	{
		// Removes the type after the last '.' and then decodes the remaining ID.
		final int idx = id.lastIndexOf(".");
		if (idx != -1)
			return EncodeDecodeString.decode(id.substring(0, idx));
		return EncodeDecodeString.decode(id);
	}

	/**
	 * Encode Type String to removing dot
	 *
	 * @param portType
	 * @return
	 */
	private static String encodeType(final String portType)
	{
		// A null type, or one without a dot, is returned unchanged.
		if ((null == portType) || (portType.indexOf(".") == -1))
			return portType;
		return portType.replace('.', '*');
	}
}
