/*
 * Checks how PPRAttributes finds an attribute index by its exact internal name, and how it
 * translates a value between its internal and localized forms through a caller's
 * PPRAttributesDefinition subclass. The subclass decides per index whether values translate, and
 * gives authorized values and help values. The tests show that authorized values, when an index
 * has them, are the only list searched. A value with no match, an untranslatable index, an index
 * of -1 or a null definition object all give null.
 */
package com.lanvebex.PPRNBbase.attributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRAttributeDefinition;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRAttributesDefinition;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRNLSString;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRNLSStringArray;

import org.junit.Test;

public class PPRAttributesTest {

    /**
     * A caller's definitions: Status has authorized values (and help values), Unit only help
     * values, Code is not translatable.
     */
    static class CallerDefinitions extends PPRAttributesDefinition {
        /**
         * Definitions are added in this order, so Status is index 0, Unit is 1 and Code is 2,
         * which are the indexes the overrides below test.
         */
        CallerDefinitions() {
            add(new PPRAttributeDefinition(new PPRNLSString("Status"), PPRAttributes.STRINGLIST));
            add(new PPRAttributeDefinition(new PPRNLSString("Unit"), PPRAttributes.STRING));
            add(new PPRAttributeDefinition(new PPRNLSString("Code"), PPRAttributes.STRING));
        }

        public boolean isAttributeValueTranslatable(int i) {
            return i != 2;
        }

        public PPRNLSStringArrayIF getAttributeAuthorizedValues(int i) {
            return i == 0 ? new PPRNLSStringArray(new String[] {"draft", "released"}, new String[] {"Draft", "Released"}) : null;
        }

        public PPRNLSStringArrayIF getAttributeHelpValues(int i) {
            // Help values are given for Status too, so the test at 175 can show that they are
            // ignored when authorized values exist.
            return i == 2 ? null : new PPRNLSStringArray(new String[] {"kg", "obsolete"}, new String[] {"Kilogram", "Obsolete"});
        }
    }

    private final CallerDefinitions definitions = new CallerDefinitions();

    @Test
    public void valuesTranslateThroughAuthorizedValuesElseHelpValues() {
        assertEquals(1, PPRAttributes.getAttributeIndex(definitions, "Unit"));
        // The name lookup is case-sensitive: "unit" does not find "Unit" and gives -1.
        assertEquals(-1, PPRAttributes.getAttributeIndex(definitions, "unit"));
        // A null session is passed throughout, and translation here comes only from the arrays
        // above.
        assertEquals("released", PPRAttributes.getAttributeInternalValue(null, definitions, 0, "Released"));
        assertEquals("Draft", PPRAttributes.getAttributeNlsValue(null, definitions, 0, "draft"));
        assertEquals("kg", PPRAttributes.getAttributeInternalValue(null, definitions, 1, "Kilogram"));
        assertEquals("Kilogram", PPRAttributes.getAttributeNlsValue(null, definitions, 1, "kg"));
    }

    @Test
    public void untranslatableOrUnknownValuesGiveNull() {
        // "Obsolete" is in Status's help values but not in its authorized values, so it gives
        // null.
        assertNull(PPRAttributes.getAttributeInternalValue(null, definitions, 0, "Obsolete"));
        // The internal lookup matches only the localized side, so an internal value passed in is
        // not echoed back.
        assertNull(PPRAttributes.getAttributeInternalValue(null, definitions, 0, "draft"));
        assertNull(PPRAttributes.getAttributeNlsValue(null, definitions, 2, "kg"));
        assertNull(PPRAttributes.getAttributeNlsValue(null, definitions, -1, "draft"));
        assertNull(PPRAttributes.getAttributeInternalValue(null, null, 0, "Draft"));
    }
}
