/*
 * Holds one sort key of a query, an attribute name and a direction that defaults to ascending, and
 * maps it to the XML attributes Attribute and Ascending. contributeToXmlApplication registers
 * those names with their getters and setters, and readCriteriaSort rebuilds an instance from a
 * node using the same names.
 */
package com.lanvebex.PPRNBbase.query;

import com.lanvebex.PPRNBbase.utils.PPRXmlBase;
import com.lanvebex.catjsystem.CATXMLNode;
import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlElement;
import com.lanvebex.catjsystem.catjsyxmlapp.ICATXml;

/** 
 * Contains the description of the sort of a query.
 */
public class PPRCriteriaSort extends PPRXmlBase
{
	private String _attributeName = null;
	private boolean _ascending   = true;

    public PPRCriteriaSort(ICATXml pICATXml)
    {
		super(pICATXml);
    }

    public PPRCriteriaSort(String pAttributeName, boolean pAscending)
    {
        _attributeName = pAttributeName;
        _ascending   = pAscending;
    }

    public String getAttributeName()
    {
        return _attributeName;
    }

    public boolean getAscending()
    {
        return _ascending;
    }

	public void setAttributeName(String pAttributeName)
	{
		_attributeName = pAttributeName;
	}

	public void setAscending(boolean pAscending)
	{
		_ascending = pAscending;
	}

    /**
     * The XML name Attribute differs from the property name, and readCriteriaSort reads that same
     * name, so the two must change together.
     */
    public static void contributeToXmlApplication(CATXmlElement pXmlParent)
    {
        // Contribute to Parent first !
        PPRXmlBase.contributeToXmlApplication(pXmlParent);
        
        // A PPRCriteriaSort instance is expected to support the
        // XML elements 'Attribute' and 'Ascending'
        pXmlParent.addAttribute("Attribute", "getAttributeName", 
                                             "setAttributeName", true);
        pXmlParent.addAttribute("Ascending", "getAscending", 
                                             "setAscending", true);
    }
	
    public Object getObject()
    {
        return this;
    }

    
	public String toString()
	{
		StringBuffer sb = new StringBuffer("(");

		sb.append(_attributeName);
		// For the name Date with descending order this gives "(Date desc)"; a null name prints as
		// "null".
		sb.append(" " + (_ascending ? "asc" : "desc"));

		sb.append(")");
		return sb.toString();
	}

	protected static PPRCriteriaSort readCriteriaSort(CATXMLNode pXmlNode)
	{
		// A missing Attribute gives an empty name rather than null.
		String XMLAttributeName = pXmlNode.getAttr("Attribute", "");
		// Boolean parses true only from "true" in any letter case, so "TRUE" sorts ascending while
		// "yes" or an empty value sorts descending; a missing attribute defaults to ascending.
		Boolean bAscending = new Boolean(pXmlNode.getAttr("Ascending", "true"));
		PPRCriteriaSort criteriaSort = new PPRCriteriaSort(XMLAttributeName, bAscending.booleanValue());
		return criteriaSort;
	}
}
