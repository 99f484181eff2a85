package com.lanvebex.PPRNBbase.cookies;

/**
 * A cookie that an adapter sets through CookiesManagerFactory and reads back at its start.
 */
public class AdapterCookie
{
  private String _name = null;
  private String _value = null;

  /**
   * AdapterCookie constructor
   */
  public AdapterCookie(String iName, String iValue)
  {
    _name = iName;
    _value = iValue;
  }

  /**
   * Returns the cookie name; CookiesManagerFactory merges cookies by it.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Returns the cookie value
   */
  public String getValue()
  {
    return _value;
  }
}
