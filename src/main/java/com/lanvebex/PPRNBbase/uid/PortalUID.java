package com.lanvebex.PPRNBbase.uid;

import com.lanvebex.PPRNBbase.utils.EncodeDecodeString;
import com.lanvebex.PPRNBbase.utils.ParametersServices;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * String form is "UID/adapter/env/id[.type][?parameters]". Adapter, env and type are held encoded
 * and are decoded by the getters.
 */
public class PortalUID
{
	private static CATIMonitor _trace = CATMonitorManager.get("PortalUID");

	String _adapter = null;
	String _env = null;
	String _id = null;
	String _type = null;
	StringBuffer parameters = null;

	/*
	 * Constructor
	 */
	private PortalUID(final String adapter, final String env, final String id, final String type)
	{
		// A null adapter, env or type throws NullPointerException here. The public factory
		// replaces a null adapter or env with "". The id is not interned and may be null.
		_adapter = adapter.intern();
		_env = env.intern();
		_id = id;
		_type = type.intern();
	}

	/*
	 * Verify if a string is compatible with UID format
	 * @param uid
	 * @return
	 */
	public static boolean isUIDFormat(final String uid)
	{
		if ((null != uid) && uid.startsWith("UID/"))
			return true;
		return false;
	}

	/*
	 * Get the PortalUID object from it's components
	 * @param adapter
	 * @param env
	 * @param id
	 * @param type
	 * @return
	 */
	public static PortalUID getPortalUID(final String adapter, final String env, final String id, final String type)
	{
	    String typeStr = null == type ? "" : type;
        // A dot in the type becomes '*' because the last '.' of the string form separates id from
        // type. For example, type "a.b" is stored as "a*b".
        typeStr=typeStr.replace('.', '*');
		return new PortalUID(null != adapter ? EncodeDecodeString.encode(adapter) : "", null != env ? EncodeDecodeString.encode(env) : "", PortalUIDServices.convertID(adapter, env, id, null), EncodeDecodeString.encode(typeStr));
	}

	/*
	 * Get the PortalUID object from it's string form
	 * @param uid
	 * @return
	 */
	public static PortalUID getPortalUID(final String uid)
	{
		return PortalUIDServices.convertToUID(uid);
	}

	/*
	 * Add parameter to PortalUID
	 * @param parameterName
	 * @param parameterValue
	 * @return
	 */
	public void addParameter(final String parameterName, String parameterValue)
	{
		if (null == parameterName)
			return;
		if (null == parameterValue)
			parameterValue = "isNULL";
		if (null == parameters)
			parameters = new StringBuffer();
		else
			parameters.append("&");
		// '&' goes only between pairs, so one pair gives "name=value" with no leading separator.
		parameters.append(EncodeDecodeString.encode(parameterName).intern());
		parameters.append("=");
		parameters.append(EncodeDecodeString.encode(parameterValue).intern());
		if (_trace.isTracing(1))
			_trace.traceText("parameters=" + parameters.toString());
	}

	/*
	 * get the parameters HashTable
	 * @return
	 */
	public Hashtable extractParameters()
	{
		return (null == parameters) ? null : ParametersServices.extractParameters(parameters.toString());
	}

	/*
	 * get the UID Adapter
	 * @return
	 */
	public String getAdapter()
	{
		return EncodeDecodeString.decode(_adapter);
	}

	/*
	 * get the UID Environment
	 * @return
	 */
	public String getEnvironment()
	{
		return EncodeDecodeString.decode(_env);
	}

	/*
	 * get the UID ID
	 * @return
	 */
	public String getID()
	{
		// With _type set, the id holds no type suffix, so nothing is split off it.
		boolean splitMode = true;
		if (null != _type)
			splitMode = false;
		return PortalUIDServices.extractID(getAdapter(), _id, splitMode);
	}

	/*
	 * get the UID Type
	 * @return
	 */
	public String getType()
	{
		String type = null;
		if (null != _type)
			type = EncodeDecodeString.decode(_type).replace('*', '.');
		else
		{
			// Without _type, the type is the text after the last '.' of the id. If decoding fails,
			// the raw suffix is kept.
			int idx = _id.lastIndexOf(".");
			if (idx != -1)
			{
				type = _id.substring(idx + 1);
				if (null != type)
				{
					try
					{
						type = EncodeDecodeString.decode(type).trim();
						type = type.replace('*', '.');
					}
					catch (final Exception ex)
					{
					}
				}
			}
			else
				type = "";
		}
		return type;
	}

	/*
	 * get the UID Extension from Parameter 'Extension' else from getType()
	 * @return
	 */
	public String getExtension()
	{
		String ext = null;
		final Hashtable localParameters = extractParameters();
		ext = (null == localParameters) ? null : (String) localParameters.get("Extension");
		return (null == ext) ? getType() : ext;
	}

	/*
	 * True if parameters Strings exist
	 * @return
	 */
	public boolean isParameters()
	{
		return (null != parameters);
	}

	/*
	 * Method to get UID hashcode
	 */
	@Override
	public int hashCode()
	{
		// Parameters are left out here, matching equals, which also ignores them. Two UIDs that
		// differ only in parameters are equal and hash alike.
		return toStringWithoutParameters().hashCode();
	}

	/*
	 * equals method for Portal UID
	 * @param portalUID
	 * @return
	 */
	@Override
	public boolean equals(final Object anObject)
	{
		if (anObject instanceof PortalUID)
		{
			final PortalUID portalUID = (PortalUID) anObject;
			if (!_adapter.equals(portalUID._adapter))
				return false;
			if (!_env.equals(portalUID._env))
				return false;
			if ((null != _id) && !_id.equals(portalUID._id))
				return false;
			if ((null == _id) && (null != portalUID._id))
				return false;
			if ((null != _type) && !_type.equals(portalUID._type))
				return false;
			if ((null == _type) && (null != portalUID._type))
				return false;
			return true;
		}
		return false;
	}

	/*
	 * Method to get Portal UID as String
	 * @return
	 */
	@Override
	public String toString()
	{
		if (null != _type)
			if (null != parameters)
				return "UID/" + _adapter + "/" + _env + "/" + _id + "." + _type + "?" + parameters.toString();
			else
				return "UID/" + _adapter + "/" + _env + "/" + _id + "." + _type;
		else if (null != parameters)
			return "UID/" + _adapter + "/" + _env + "/" + _id + "?" + parameters.toString();
		return "UID/" + _adapter + "/" + _env + "/" + _id;
	}

	/*
	 * Get String from a UID without parameters
	 * @return
	 */
	public String toStringWithoutParameters()
	{
		if (null != _type)
			return "UID/" + _adapter + "/" + _env + "/" + _id + "." + _type;
		else
			return "UID/" + _adapter + "/" + _env + "/" + _id;
	}

	/*
	 * Get UID parameters
	 * @return
	 */
	public String getParamters()
	{
		return (null != parameters) ? parameters.toString() : null;

	}

	/*
	 * Get the UID ID without type
	 * @return
	 */
	public String getRawUID()
	{
		// _id must be non-null. Only text after the last '.' is dropped.
		final int idx = _id.lastIndexOf(".");
		return (idx == -1) ? _id : _id.substring(0, idx);
	}

	/*
	 * Method to split a parameter part from a UID string
	 * @param param
	 * @return
	 */
	public static final Hashtable extractParameters(final String param)
	{
		if (null != param)
		{
			final String sep = "&";
			final String eq = "=";
			final Hashtable ht = new Hashtable();
			// StringTokenizer skips empty tokens, and tokens without '=' are ignored. For a
			// repeated name, the last value wins.
			final StringTokenizer st = new StringTokenizer(param, sep);
			while (st.hasMoreTokens())
			{
				final String str = st.nextToken();
				final int i = str.indexOf(eq);
				if (i != -1)
				{
					if (_trace.isTracing(1))
						_trace.traceText("PortalUID extractParameters put " + str.substring(0, i) + "=" + EncodeDecodeString.decode(str
																																																														.substring(i + 1)));
					ht.put(EncodeDecodeString.decode(str.substring(0, i)), EncodeDecodeString.decode(str.substring(i + 1)));
				}
			}
			return ht;
		}
		return null;
	}

	/*
	 * Add the parameter string to the UID string
	 * @param param
	 */
	public void setParameters(final String param)
	{
		// Null keeps the current parameters. Any other value replaces them rather than appending.
		if (null != param)
			parameters = new StringBuffer(param);
	}

	/*
	 * Get the UID Environment
	 * @return
	 */
	public String getSource()
	{
		return getEnvironment();
	}

	/*
	 * Get the UID Item ID
	 * @return
	 */
	public String getUID()
	{
		return getID();
	}

	/*
	 * Get the UID
	 * @return
	 */
	public String getSystemUID()
	{
		return getID();
	}
}
