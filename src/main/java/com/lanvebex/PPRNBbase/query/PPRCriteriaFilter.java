package com.lanvebex.PPRNBbase.query;

import com.lanvebex.PPRNBbase.utils.PPRXmlBase;
import com.lanvebex.catjsystem.CATIComparator;
import com.lanvebex.catjsystem.CATXMLNode;
import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlElement;
import com.lanvebex.catjsystem.catjsyxmlapp.ICATXml;

import java.text.Collator;

/** 
 * Contains information to construct a filter of a query.
 *
 * Each Filter is composed of :
 * AttributeName the name of the attribute<br>
 * Operand is the sentence to filter
 */
public class PPRCriteriaFilter extends PPRXmlBase
{
	
	private String _attributeName; // attribute name
	private String _operand; // operand

	/** Constructs a PPRCriteriaFilter object with the specified ICATXml object.
	 *  @param pICATXml the ICATXml object
	 */
	public PPRCriteriaFilter(ICATXml  pICATXml)
	{
		super(pICATXml);
	}

	/** Constructs a PPRCriteriaFilter object with the specified AttributeName and Operand.
	 *  @param pAttributeName The AttributeName
	 *  @param pOperand The Operand
	 */
	public PPRCriteriaFilter(String pAttributeName,
							String pOperand)
	{
		_attributeName = pAttributeName;
		_operand      = pOperand;
	}

	/**
	 * Returns the AttributeName
	 */
	public String getAttributeName()
	{
		return _attributeName;
	}

	/**
	 * Returns the Operand
	 */
	public String getOperand()
	{
		return _operand;
	}

	/**
	 * Sets the AttributeName of this PPRCriteriaFilter.
	 * @param pAttributeName The AttributeName to set
	 */
	public void setAttributeName(String pAttributeName)
	{
		_attributeName = pAttributeName;
	}


	/**
	 * Sets the Operand of this PPRCriteriaFilter.
	 * @param pOperand The Operand to set
	 */
	public void setOperand(String pOperand)
	{
		_operand = pOperand;
	}

	/**
	 * Returns a comparator of PPRCriteriaFilter objects, comparing
	 * attribute name, then operand.
	 */
	public static CATIComparator getFilterComparator()
	{
		return new PPRCriteriaFilterComparator();
	}

	
	/**
	 * PPRCriteriaFilter Comparator
	 */
	private static class PPRCriteriaFilterComparator implements CATIComparator
	{
		private Collator _collator = null;

		/**
		 * Constructs a PPRCriteriaFilter Comparator
		 */
		public PPRCriteriaFilterComparator()
		{
			// Uses the default-locale collator, so the order is locale-sensitive and may differ
			// between machines.
			_collator = Collator.getInstance();
		}

		/**
		 * Returns the results of comparison of two PPRCriteriaFilters
		 * @param pObj1 the first PPRCriteriaFilter
		 * @param pObj2 the second PPRCriteriaFilter
		 */
		public int compare(Object pObj1, Object pObj2)
		{
			// Both arguments must be PPRCriteriaFilter instances; anything else fails with a
			// ClassCastException.
			PPRCriteriaFilter crit1 = (PPRCriteriaFilter)pObj1;
			PPRCriteriaFilter crit2 = (PPRCriteriaFilter)pObj2;

			// This follows the same rule as the condition comparator but with two keys. The
			// operand is compared only when the attribute names tie under the collator.
			int cmp = _collator.compare(crit1.getAttributeName(), crit2.getAttributeName());
			if (cmp == 0)
			{
				cmp = _collator.compare(crit1.getOperand(), crit2.getOperand());
			}
			return cmp;
		}
	}

	/** Contributes to the XML application the PPRCriteriaFilter object.
	 *  @param pXmlParent a CATXmlElement pointer
	 */
	public static void contributeToXmlApplication(CATXmlElement  pXmlParent)
	{
		// Contribute to Parent first !
		PPRXmlBase.contributeToXmlApplication(pXmlParent);

		// A PPRCriteriaFilter instance is expected to support the
		// XML elements 'AttributeName' and 'Operand'
		pXmlParent.addAttribute("AttributeName", "getAttributeName", "setAttributeName", true);
		// The accessors are named by string, so renaming getOperand or setOperand also requires
		// changing this literal. Only these two fields are mapped; there is no Operator element.
		pXmlParent.addAttribute("Operand", "getOperand", "setOperand", true);
	}

	/** The PPRCriteriaFilter object
	 *  @return the created object - the PPRCriteriaFilter
	 */
	public Object getObject()
	{
		return this;
	}

	/** Returns a string representing this PPRCriteriaFilter object
	 *  @return the saved string representing this object
	 */	
	public String toString()
	{
		StringBuffer sb = new StringBuffer("(");

		// The operator is fixed to "like": "Name" and "Foo*" give "(Name like Foo*)". A null field
		// prints as "null".
		sb.append(_attributeName + " like " + _operand);

		sb.append(")");
		return sb.toString();
	}

	/** Reads the PPRCriteriaFilter object with the specified CATXMLNode.
     *  @param pXmlNode a CATXMLNode object
	 *  @return a pointer to the created PPRCriteriaFilter object
	 */
	protected static PPRCriteriaFilter readCriteriaFilter(CATXMLNode pXmlNode)
	{
		// Missing attributes default to "", so filters read from XML never hand null fields to the
		// comparator.
		String attrName = pXmlNode.getAttr("AttributeName", "");
		String operand = pXmlNode.getAttr("Operand", "");

		PPRCriteriaFilter filter = new PPRCriteriaFilter(attrName, operand);
		return filter;
	}
}
