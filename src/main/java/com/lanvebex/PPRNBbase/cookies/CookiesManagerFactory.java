package com.lanvebex.PPRNBbase.cookies;

import com.lanvebex.catjsystem.CATSession;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Class to create cookies manager.
 */
public class CookiesManagerFactory
{
  
  /*
   * Store the cookies HashTable
   */
  private Hashtable cookies = null;

  /*
   * CookiesManagerFactory as a singleton
   */
  private CookiesManagerFactory(){}

  /**
   * Get the unique CookiesManagerFactory for the session
   */
  public static CookiesManagerFactory getCookiesManagerFactory(CATSession iSession)
  {
    // One factory per session, kept as the session property "AdapterCookies" and created on first
    // request; a null session gives null.
    CookiesManagerFactory returnedCookiesManagerFactory = null;
    if (iSession!=null)
    {
      returnedCookiesManagerFactory = (CookiesManagerFactory) iSession.getProperty("AdapterCookies");
      if (returnedCookiesManagerFactory == null)
      {
        returnedCookiesManagerFactory = new CookiesManagerFactory();
        iSession.setProperty("AdapterCookies", returnedCookiesManagerFactory);
      }
    }
    return returnedCookiesManagerFactory;
  }

  /**
   * The adapter set a cookie array into the hastable
   */
  public void setCookies(String iAdapterName, AdapterCookie[] iCookies)
  {
    // A null or empty array leaves the stored cookies unchanged.
    if (iCookies==null || iCookies.length==0) return;
    
    int newCookiesSize = iCookies.length;
    AdapterCookie newCookies[] = null; 
    int offset=0; 
    
    if (cookies==null)
      cookies = new Hashtable();

    // Cookies are keyed by adapter name, which must not be null because Hashtable throws
    // NullPointerException on a null key.
    AdapterCookie[] existingCookies = (AdapterCookie[]) cookies.get(iAdapterName);
    if (existingCookies!=null)
    {
      //Merging existing cookies with new cookies for this adapter (same name overwrite)
      Vector merged = new Vector();
      // Existing cookies keep their order; new ones are merged into this copy.
      for (int index=0; index<existingCookies.length; index++)
      {
        merged.addElement(existingCookies[index]);
      }
      String cookiename=null;  
      AdapterCookie currentCookie=null;
      int indexExisting=0;
      boolean remplaced=false;
      for (int index=0; index<iCookies.length; index++)
      {
        // Null cookies and cookies without a name are dropped during a merge.
        if (iCookies[index]!=null)
        {
          cookiename= iCookies[index].getName();
          if (cookiename!=null)
          {
            remplaced=false;  
            // A same-named cookie is replaced at its position. Only the first match is replaced.
            // Example: existing [a, b] plus new [b2, c] gives [a, b2, c]. A stored null matches no name.
            for (int indM=0; indM<merged.size(); indM++)
            {
              String mname = (merged.elementAt(indM)==null) ? null : ((AdapterCookie)merged.elementAt(indM)).getName ();
              if (cookiename.equals(mname))
              {
                remplaced=true;  
                merged.removeElementAt(indM);
                merged.insertElementAt(iCookies[index], indM);
                break;
              }
            }
            // Unmatched names are appended at the end.
            if (!remplaced)
              merged.addElement(iCookies[index]);
          }
        }
      }
      int sizeMerged=merged.size();
      newCookies = new AdapterCookie[sizeMerged];
      merged.copyInto(newCookies);
    }
    else
    {
      // The first set for an adapter stores a copy of the caller's array as given, nulls included.
      newCookies = new AdapterCookie[newCookiesSize];
      System.arraycopy (iCookies, 0, newCookies, offset, iCookies.length);
    }
    //Replacing
    cookies.put(iAdapterName,newCookies);
  }

  /**
   * The adapter set a single cookie into the hastable
   */
  public void setCookie(String iAdapterName, AdapterCookie iCookie)
  {
    if (iCookie==null) return;
    // Wrapped in a one-element array so the same merge rules apply.
    AdapterCookie adapterCookie[] = new AdapterCookie[1];
    adapterCookie[0]=iCookie;
    setCookies(iAdapterName, adapterCookie);
  }

  /**
   * Returns the cookies form the hashtable. The adapter call this method at the begining of his initialization.
   */
  public AdapterCookie[] getCookies(String iAdapterName)
  {
    // Null when nothing was stored for any adapter or for this adapter; the stored array itself is
    // returned.
    if (cookies == null) return null;
    return (AdapterCookie[]) cookies.get(iAdapterName);
  }
}
