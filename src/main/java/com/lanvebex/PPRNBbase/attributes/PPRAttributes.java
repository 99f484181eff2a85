package com.lanvebex.PPRNBbase.attributes;

import com.lanvebex.PPRNBbase.interfaces.PPRAttributesDefinitionIF;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;
import com.lanvebex.PPRNBbase.utils.PPRNLSStringServices;
import com.lanvebex.catjsystem.CATSession;

/**
 * Methods to manipulate/handle PPRAttributes for the Portal Pattern
 */
public class PPRAttributes
{
  /**
   * PPRAttributes data types constant.
   */

  public final static int STRING = 0;
  public final static int INT = 1;
  public final static int BINARY = 2;
  public final static int BOOLEAN = 3;
  public final static int DOUBLE = 4;
  public final static int FLOAT = 5;
  public final static int DATE = 10;
  public final static int LIVENAME = 11;
  public final static int STRINGLIST = 16;
  public final static int INTLIST = 17;
  public final static int OBJECTREF = 32;

  /**
   * Gets the index of an attribute from its internal name within the attributes definitions.<br>
   * @param iAttrDef The attributes definition where try to find the attribute using its internal name
   * @param iAttributeInternalName The internal name of the attribute to find
   * @return The attribute index (0,1,..) or -1 if it has not been found or if the attributes definition is null or if the attribute internal name is null
   */
  public static final int getAttributeIndex(PPRAttributesDefinitionIF iAttrDef, String iAttributeInternalName)
  {
    // Stays -1 when there is no match, which callers pass on as an index to the value lookups
    // below.
    int returnedVal = -1;
    
    if (iAttrDef==null || iAttributeInternalName==null)
      return returnedVal;

    String currentInternalName=null;
    // Linear scan in definition order; with duplicate internal names the first index wins.
    for (int i=0;i<iAttrDef.getAttributesCount();i++)
    {
      currentInternalName = iAttrDef.getAttributeInternalName(i);
      // Comparing from the argument side means a null name in the definition simply does not
      // match.
      if (iAttributeInternalName.equals(currentInternalName))
      {
        returnedVal = i;
        break;
      }
    }

    return returnedVal;
  }

  
  /**
   * Gets an attribute value internal from a KWE nls value.<br>
   * @param iSession The current session
   * @param iAttrDef The attributes definition where there is the specified attribute 
   * @param iAttributeIndex The index of the searched attribute
   * @param iAttributeNlsValue The NLS value from which we search the internal value
   * @return The internal value for the NLS value or null if the corresponding internal value do not exists or if any argument is null or 
   * if the attributes definition is null or if the value passed can not be translated
   */
  public static final String getAttributeInternalValue(CATSession iSession, PPRAttributesDefinitionIF iAttrDef, int iAttributeIndex, String iAttributeNlsValue)
  {
    // Returns null for a null definition, a null value, index -1 (the not-found result of
    // getAttributeIndex) or a non-translatable attribute.
    String returnedInternalValue = null;
    
    //Verifying args
    if (iAttrDef==null || iAttributeIndex==-1 || iAttributeNlsValue==null)
      return returnedInternalValue;

    // Only translatable attributes carry an internal/NLS value mapping, so the others yield null.
    if (!iAttrDef.isAttributeValueTranslatable(iAttributeIndex))
      return returnedInternalValue;
    
    //Getting internal value from NLS value using authorized values
    PPRNLSStringArrayIF authorizedValuesArray = null; 
    authorizedValuesArray = iAttrDef.getAttributeAuthorizedValues(iAttributeIndex);
    // Help values are a fallback only when there are no authorized values at all; if authorized
    // values exist but lack the value, help values are not searched.
    if (authorizedValuesArray==null)
      authorizedValuesArray= iAttrDef.getAttributeHelpValues(iAttributeIndex);
      
    if (authorizedValuesArray!=null)
    {
      PPRNLSStringIF nlsString = null;
      nlsString = PPRNLSStringServices.getNLSString(iSession,authorizedValuesArray,iAttributeNlsValue,PPRNLSStringServices.SEARCH_NLS_NAME);
      if (nlsString!=null)
      {
        // The caller gets the internal name of the matched entry, not the NLS text it was given.
        returnedInternalValue= nlsString.getInternalName();
      }
    }
     
    //OK
    return returnedInternalValue;  
  }
  

  /**
   * Gets an attribute value NLS from an internal KWE value.<br>
   * @param iSession The current session
   * @param iAttrDef The attributes definition where there is the specified attribute 
   * @param iAttributeIndex The index of the searched attribute
   * @param iAttributeInternalValue The internal value from which we search the NLS value
   * @return The NLS value for the internal value or null if the corresponding NLS value do not exists or if any argument is null or 
   * if the attributes definition is null or if the value passed can not be translated
   */
  public static final String getAttributeNlsValue(CATSession iSession, PPRAttributesDefinitionIF iAttrDef, int iAttributeIndex, String iAttributeInternalValue)
  {
    // Mirror of getAttributeInternalValue: same argument rules and the same authorized-then-help
    // lookup, searching by internal name instead.
    String returnedNlsValue = null;
    
    //Verifying args
    if (iAttrDef==null || iAttributeIndex==-1 || iAttributeInternalValue==null)
      return returnedNlsValue;

    if (!iAttrDef.isAttributeValueTranslatable(iAttributeIndex))
      return returnedNlsValue;
    
    //Getting NLS value from internal value using authorized values
    PPRNLSStringArrayIF authorizedValuesArray = null; 
    authorizedValuesArray = iAttrDef.getAttributeAuthorizedValues(iAttributeIndex);
    if (authorizedValuesArray==null)
      authorizedValuesArray= iAttrDef.getAttributeHelpValues(iAttributeIndex);
      
    if (authorizedValuesArray!=null)
    {
      PPRNLSStringIF nlsString = null;
      nlsString = PPRNLSStringServices.getNLSString(iSession,authorizedValuesArray,iAttributeInternalValue,PPRNLSStringServices.SEARCH_INTERNAL_NAME);
      if (nlsString!=null)
      {
        // The NLS text is resolved through the session passed in, so the result follows that
        // session.
        returnedNlsValue= nlsString.getNLSName(iSession);
      }
    }
     
    //OK
    return returnedNlsValue;  
  }

}
