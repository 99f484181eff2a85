/*
 * Checks the PPRCriteriaServices helpers. They add conditions from a table of attribute values
 * with one operator, test whether a criteria has a condition, copy conditions and the first
 * context into another criteria, and read conditions back as attribute values. For a SIMPLE
 * criteria, both the check and the copy look only at the search string.
 */
package com.lanvebex.PPRNBbase.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import org.junit.Test;

public class PPRCriteriaServicesTest {

    @Test
    public void conditionsAreMadeFromValuesAndCopied() {
        PPRCriteria source = new PPRCriteria(PPRCriteria.INTERMEDIATE);
        assertFalse(PPRCriteriaServices.existsCondition(source));
        Hashtable values = new Hashtable();
        values.put("Name", "doc");
        // The operand here is not a String, and getAttributeValues gives it back as "10" at 588.
        values.put("Size", new Integer(10));
        PPRCriteriaServices.addPPRCriteriaConditions(source, values, ">");
        assertTrue(PPRCriteriaServices.existsCondition(source));
        // Both conditions get ">", so index 1 holds it whatever order the Hashtable yields.
        assertEquals(">", source.getConditionOperatorAt(1));
        source.addContext(new PPRCriteriaContext("UID/RemoteFile/default/root.DIRECTORY"));
        source.addContext(new PPRCriteriaContext("UID/RemoteFile/default/other.DIRECTORY"));

        PPRCriteria target = new PPRCriteria(PPRCriteria.INTERMEDIATE);
        target.addCondition(new PPRCriteriaCondition("Old", "=", "x"));
        // Only the first of the two contexts is copied. Its UID is equal to the source's but is a
        // separate instance.
        PPRCriteriaServices.copyFirstContext(source, target);
        // The target's existing Old condition is replaced, as the expected table without Old
        // shows. The copied conditions are new objects.
        PPRCriteriaServices.copyConditions(source, target);

        Hashtable expected = new Hashtable();
        expected.put("Name", "doc");
        expected.put("Size", "10");
        assertEquals(expected, PPRCriteriaServices.getAttributeValues(target));
        assertNotSame(source.getConditionAt(0), target.getConditionAt(0));
        assertEquals(1, target.getNumContexts());
        assertEquals(source.getContextAt(0).getPortalUID(), target.getContextAt(0).getPortalUID());
        assertNotSame(source.getContextAt(0).getPortalUID(), target.getContextAt(0).getPortalUID());
    }

    @Test
    public void simpleSearchesCheckAndCopyTheSearchStringOnly() {
        PPRCriteria source = new PPRCriteria(PPRCriteria.SIMPLE);
        source.addCondition(new PPRCriteriaCondition("Name", "=", "doc"));
        // A SIMPLE criteria counts as having no condition until it has a search string, even an
        // empty one.
        assertFalse(PPRCriteriaServices.existsCondition(source));
        source.setSearchString("");
        assertTrue(PPRCriteriaServices.existsCondition(source));
        PPRCriteria target = new PPRCriteria(PPRCriteria.INTERMEDIATE);
        target.addCondition(new PPRCriteriaCondition("Old", "=", "x"));
        // Copying from a SIMPLE criteria sets only the search string and leaves the target's Old
        // condition in place.
        PPRCriteriaServices.copyConditions(source, target);
        assertEquals("", target.getSearchString());
        assertEquals("Old", target.getConditionAttributeAt(0));
        assertEquals(1, target.getNumConditions());
    }
}
