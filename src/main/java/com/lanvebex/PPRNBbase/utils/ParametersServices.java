package com.lanvebex.PPRNBbase.utils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * This class allows to perform Parameters transformation services (&, &amp;, =, etc.)
 */
public class ParametersServices {

  /**
   * extract key:value parameter from string list
   * @param parameters A String that holds the parameters (it can be null)
   * @return A Hashtable that holds key/value extrapolated from the parameters String
   */
  public static final Hashtable extractParameters(String parameters) {
    // Null input gives null, not an empty table. Only the first '=' splits a pair, so "k=a=b" maps
    // k to "a=b". Pairs without '=' are skipped, and a repeated key keeps its last value.
    Hashtable params = null;
    int keyValueSep = -1;
    if (parameters != null) {
      params = new Hashtable();
      StringTokenizer tk = new StringTokenizer(parameters, "&");
      String parameter;
      while (tk.hasMoreTokens()) {
        parameter = tk.nextToken();
        keyValueSep = parameter.indexOf("=");
        // Decoding after the split lets escaped separators survive: "b=x%26y" maps b to "x&y".
        if (keyValueSep != -1)
          params.put(EncodeDecodeString.decode(parameter.substring(0, keyValueSep)) , EncodeDecodeString.decode(parameter.substring(keyValueSep + 1)));
      }
    }
    return params;
  }

  /**
   * extract key:value parameter from string list
   * @param parameters A String that holds the parameters (it can be null)
   * @param fieldsSep The separator character between the key:value couples
   * @param keyVSep The separator character between the key name and value
   * @return A Hashtable that holds key/value extrapolated from the parameters String
   */
  public static final Hashtable extractParameters(String parameters, char fieldsSep, char keyVSep) {
    // Same rules with caller-chosen separators; pairs lacking keyVSep are reported on stderr.
    Hashtable params = null;
    int keyValueSep = -1;
    if (parameters != null) {
      params = new Hashtable();
      StringTokenizer tk = new StringTokenizer(parameters,  fieldsSep + "");
      String parameter;
      while (tk.hasMoreTokens()) {
        parameter = tk.nextToken();
        keyValueSep = parameter.indexOf(keyVSep);
        if (keyValueSep != -1)
          params.put(EncodeDecodeString.decode(parameter.substring(0, keyValueSep)) , EncodeDecodeString.decode(parameter.substring(keyValueSep + 1)));
        else
          System.err.println("Unknown parameter format:" + parameter + " in " + parameters);
      }
    }
    return params;
  }

  /**
   * Serialize a Hashtable  (keys are strings)
   * @param params a Hashtable whose String keys and values are serialized
   * @param fieldsSep The separator character between the key:value couples
   * @param keyVSep The separator character between the key name and value
   * @return the serialized form of the params Hashtable as a string
   * of encoded key/value pairs, or null if params is null
   */
  public static final String convertToString(Hashtable params, char fieldsSep, char keyVSep) {
    // Null params give null and an empty table gives "". Only String keys with String values are
    // written; the order follows Hashtable enumeration.
    StringBuffer res = null;

    if (params != null) {
      res = new StringBuffer("");
      Object key = null;
      Object val = null;

      Enumeration keys = params.keys();

      while (keys.hasMoreElements()) {
        key = keys.nextElement();
        if (key instanceof String) {
          val = params.get(key);
          if (val instanceof String) {
            if (res.length() > 0)
              res.append(fieldsSep);
            // encode escapes '&' and '=', but not letters, digits, '-', '_', '.', '*' or ' '
            // (written as '+'), so custom separators taken from those sets stay unescaped inside
            // keys and values.
            res.append(EncodeDecodeString.encode((String) key)).append(keyVSep).append(EncodeDecodeString.encode((String) val));
          }
        }
      }
    }
    return res==null ? null : res.toString() ;
  }

  /**
   * Serialize a Hashtable  (keys are strings) with characters '&' and '=' respectively to separate
   * Fields and KeyValue pair
   * @param params a Hashtable
   * @return the serialized form of the params Hashtable as a string
   * in the form key1=val1&key2=val2...
   * @see #convertToString(Hashtable, char, char)
   */
  public static final String convertToString(Hashtable params) {
    return convertToString (params, '&','=') ;
  }

}
