package com.lanvebex.PPRNBbase.query;

import com.lanvebex.PPRNBbase.utils.PPRXmlBase;
import com.lanvebex.catjsystem.CATIComparator;
import com.lanvebex.catjsystem.CATXMLNode;
import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlElement;
import com.lanvebex.catjsystem.catjsyxmlapp.ICATXml;

import java.text.Collator;

/**
 * Contains information to construct a condition of a query.
 *
 * Each Condition is composed of :
 * AttributeName the name of the attribute<br>
 * Operator is a "=", ">", "<", ">=", ...<br>
 * Operand the string representation of the value.
 */
public class PPRCriteriaCondition extends PPRXmlBase
{
	
	private String _attributeName; // attribute name
	private String _operator; // operator
	private String _operand; // operand

	/** Constructs a PPRCriteriaCondition object with the specified ICATXml object.
	 *  @param pICATXml the ICATXml object
	 */
	public PPRCriteriaCondition(ICATXml  pICATXml)
	{
		super(pICATXml);
	}

	/** Constructs a PPRCriteriaCondition object with the specified AttributeName, Operator, and Operand.
	 *  @param pAttributeName The AttributeName
	 *  @param pOperator The Operator
	 *  @param pOperand The Operand
	 */
	public PPRCriteriaCondition(String pAttributeName,
								 String pOperator,
								 String pOperand)
	{
		_attributeName = pAttributeName;
		_operator     = pOperator;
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
	 * Returns the Operator
	 */
	public String getOperator()
	{
		return _operator;
	}

	/**
	 * Returns the Operand
	 */
	public String getOperand()
	{
		return _operand;
	}

	/**
	 * Sets the AttributeName of this PPRCriteriaCondition.
	 * @param pAttributeName The AttributeName to set
	 */
	public void setAttributeName(String pAttributeName)
	{
		_attributeName = pAttributeName;
	}

	/**
	 * Sets the Operator of this PPRCriteriaCondition.
	 * @param pOperator The Operator to set
	 */
	public void setOperator(String pOperator)
	{
		_operator = pOperator;
	}

	/**
	 * Sets the Operand of this PPRCriteriaCondition.
	 * @param pOperand The Operand to set
	 */
	public void setOperand(String pOperand)
	{
		_operand = pOperand;
	}

	/**
	 * Returns a comparator of PPRCriteriaCondition objects, comparing
	 * attribute name, then operator, then operand.
	 */
	public static CATIComparator getConditionComparator()
	{
		return new PPRCriteriaConditionComparator();
	}

	
	/**
	 * PPRCriteriaCondition Comparator
	 */
	private static class PPRCriteriaConditionComparator implements CATIComparator
	{
		private Collator _collator = null;

		/**
		 * Constructs a PPRCriteriaCondition Comparator
		 */
		public PPRCriteriaConditionComparator()
		{
			// Collator.getInstance uses the default locale, so the order follows that locale's
			// rules rather than character codes and can differ between machines.
			_collator = Collator.getInstance();
		}

		/**
		 * Returns the results of comparison of two PPRCriteriaConditions
		 * @param pObj1 the first PPRCriteriaCondition
		 * @param pObj2 the second PPRCriteriaCondition
		 */
		public int compare(Object pObj1, Object pObj2)
		{
			// Both arguments must be PPRCriteriaCondition instances; anything else fails with a
			// ClassCastException.
			PPRCriteriaCondition crit1 = (PPRCriteriaCondition)pObj1;
			PPRCriteriaCondition crit2 = (PPRCriteriaCondition)pObj2;

			// Ordering is by attribute name, then operator, then operand. A later key is used only
			// when all earlier ones tie, so two conditions compare equal only when all three
			// fields match under the collator.
			int cmp = _collator.compare(crit1.getAttributeName(), crit2.getAttributeName());
			if (cmp == 0)
			{
				cmp = _collator.compare(crit1.getOperator(), crit2.getOperator());
				if (cmp == 0)
				{
					cmp = _collator.compare(crit1.getOperand(), crit2.getOperand());
				}
			}
			return cmp;
		}
	}

	/** Contributes to the XML application the PPRCriteriaCondition object.
	 *  @param pXmlParent a CATXmlElement pointer
	 */
	public static void contributeToXmlApplication(CATXmlElement  pXmlParent)
	{
		// Contribute to Parent first !
		PPRXmlBase.contributeToXmlApplication(pXmlParent);

		// A PPRCriteriaCondition instance is expected to support the
		// XML elements 'AttributeName', 'Operator' and 'Operand'
		pXmlParent.addAttribute("AttributeName", "getAttributeName", "setAttributeName", true);
		// The getter and setter are named by string, so renaming those methods also requires
		// updating these literals; the compiler will not catch a mismatch.
		pXmlParent.addAttribute("Operator", "getOperator", "setOperator", true);
		pXmlParent.addAttribute("Operand", "getOperand", "setOperand", true);
	}

	/** The PPRCriteriaCondition object
	 *  @return the created object - the PPRCriteriaCondition
	 */
	public Object getObject()
	{
		return this;
	}

	/** Returns a string representing this PPRCriteriaCondition object
	 *  @return the saved string representing this object
	 */	
	public String toString()
	{
		StringBuffer sb = new StringBuffer("(");

		// Fields are joined with single spaces, e.g. "Name", "=" and "Foo" give "(Name = Foo)". A
		// null field prints as "null".
		sb.append(_attributeName + " " + _operator + " " + _operand);

		sb.append(")");
		return sb.toString();
	}

	/** Reads the PPRCriteriaCondition object with the specified CATXMLNode.
     *  @param pXmlNode a CATXMLNode object
	 *  @return a pointer to the created PPRCriteriaCondition object
	 */
	protected static PPRCriteriaCondition readCriteriaCondition(CATXMLNode pXmlNode)
	{
		// Missing XML attributes default to "", so a condition read from XML never holds null
		// fields when it reaches the collator.
		String attrName = pXmlNode.getAttr("AttributeName", "");
		String operator = pXmlNode.getAttr("Operator", "");
		String operand = pXmlNode.getAttr("Operand", "");

		PPRCriteriaCondition condition = new PPRCriteriaCondition(attrName, operator, operand);
		return condition;
	}
}
