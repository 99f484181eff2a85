/*
 * Static helpers that move data between a PPRCriteria and plain values. Conditions can be
 * flattened into a Hashtable of attribute name to operand, or built from such a table with a
 * single operator. Conditions, or the first context, can be copied from one criteria into another.
 * The SIMPLE search type is handled through its search string rather than its conditions, both
 * when testing for content and when copying. No state is kept between calls.
 */
package com.lanvebex.PPRNBbase.query;

import java.util.Enumeration;
import java.util.Hashtable;

public class PPRCriteriaServices
{

    /**
     * Returns an empty table for a null criteria. The operator of each condition is dropped, and
     * when two conditions share an attribute name the later one overwrites the earlier.
     */
    public static final Hashtable getAttributeValues(PPRCriteria pCriteria)
    {
        Hashtable hasht = new Hashtable();
        if (pCriteria != null)
        {
            int nConditions = pCriteria.getNumConditions();
            int nCurrent = 0;
            PPRCriteriaCondition condition = null;
            String attrName = null;
            String attrValue = null;
            for (nCurrent=0;nCurrent<nConditions;nCurrent++)
            {
                condition = pCriteria.getConditionAt(nCurrent);
                if (condition != null)
                {
                    attrName = condition.getAttributeName();
                    attrValue = condition.getOperand();
                    // Hashtable rejects null keys and values, so such conditions are skipped
                    // rather than stored.
                    if (attrName != null && attrValue != null)
                        hasht.put(attrName,attrValue);
                }
            }
            return hasht;
        }
        return hasht;
    }
    
    public static final void addPPRCriteriaConditions(PPRCriteria pCriteria,
                                                      Hashtable pHashTable)

    {
        addPPRCriteriaConditions(pCriteria,pHashTable,"=");
    }

    public static final void addPPRCriteriaConditions(PPRCriteria pCriteria,
                                                      Hashtable pHashTable,
                                                      String pOperator)
    {
        PPRCriteriaCondition condition = null;
        String attrName = null;
        String attrValue = null;
        if (pHashTable != null)
        {
            // Hashtable enumeration order is not defined, so conditions are appended in no
            // particular order. Keys must be Strings, and pCriteria must be non-null whenever the
            // table has entries.
            Enumeration keys = pHashTable.keys();
            while (keys.hasMoreElements())
            {
                attrName = (String)keys.nextElement();
                attrValue = convertAttributeValueToString(pHashTable.get(attrName));
                condition = new PPRCriteriaCondition(attrName,pOperator,attrValue);
                pCriteria.addCondition(condition);
            }
        }
    }
    
    /**
     * Maps null to an empty string, keeps a String as is, and uses toString otherwise, so an
     * Integer 42 becomes "42".
     */
    public static final String convertAttributeValueToString(Object pValue)
    {
    	String retval = null;
    	if (pValue == null)
    	{
    		retval = "";
    	}
    	else
    	{
    		if (pValue instanceof String)
    		{
    			retval = (String) pValue;
    		}
    		else
    			retval = pValue.toString(); 
    	}
        return retval;
    }

    public static final boolean existsCondition(PPRCriteria pCriteria)
    {
        // A null criteria counts as having no condition.
        boolean retval = false;
        if (pCriteria != null)
        {
            int nSearchType = pCriteria.getSearchType();
            switch (nSearchType)
            {
                // SIMPLE relies on the search string, and any non-null string counts, even an empty
                // one. Every other type needs at least one condition.
                case PPRCriteria.SIMPLE :
                    String search = pCriteria.getSearchString();
                    retval = (search != null);
                    break;

                default:
                    int nNumCond = pCriteria.getNumConditions();
                    retval = (nNumCond > 0);
                    break;
            }
        }
        return retval;
    }

    public static final void copyFirstContext(PPRCriteria pCriterion, PPRCriteria pTarget)
    {
        PPRCriteriaContext context, contextNew;
        context = null;

        if ((pCriterion != null) && (pCriterion.getNumContexts() != 0))
            context = pCriterion.getContextAt(0);

        if (context != null)
        {
            // The copy is rebuilt from the root's string form, so setRoot parses it into a new
            // PortalUID instead of sharing the source's one. Contexts after the first are not
            // copied.
            contextNew = new PPRCriteriaContext(context.getRoot());
            if (pTarget != null)
                pTarget.addContext(contextNew);
        }
    }

    public static final void copyConditions(PPRCriteria pCriterion, PPRCriteria pTarget)
    {
        int numConditions,loop;
        PPRCriteriaCondition condition,condNew;
        if ((pCriterion != null) && (pTarget != null))
        {
            int nSearchType = pCriterion.getSearchType();
            switch (nSearchType)
            {
                // For SIMPLE only the search string is copied; the target's existing conditions
                // are left as they were.
                case PPRCriteria.SIMPLE :
                    String search = pCriterion.getSearchString();
                    pTarget.setSearchString(search);
                    break;

                default:
                    numConditions = pCriterion.getNumConditions();

                    // Clearing first leaves the target holding exactly the source's non-null
                    // conditions, in the same order. Null entries are skipped, so the target may
                    // end with fewer than the source reports.
                    pTarget.removeAllConditions();

                    for (loop = 0; loop < numConditions; loop++)
                    {
                        // get each condition one at time and add to clone PPRCriteria
                        // instance
                        condition = pCriterion.getConditionAt(loop);
                        if (condition != null)
                        {
                            // Each condition is a new object, so later edits to a target condition
                            // leave the source unchanged.
                            condNew = new PPRCriteriaCondition(condition.getAttributeName(), condition.getOperator(), condition.getOperand());
                            pTarget.addCondition(condNew);
                        }
                    }
                    break;
            }			
        }
    }
}
