/*
 * Checks that PPRAttributesDefinition keeps its definitions in the order they were added, with
 * their names and types. It also checks that PPRAttrDefScreen shows the primary definitions that
 * are not in the secondary set, in primary order and with their primary types.
 */
package com.lanvebex.PPRNBbase.interfaces.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PPRAttributesDefinitionTest {

    /**
     * Each definition's localized name is its internal name in lowercase, and its type is its
     * position. The assertions can then tell which definition sits where.
     */
    private static PPRAttributesDefinition definitions(String[] names) {
        PPRAttributesDefinition definitions = new PPRAttributesDefinition();
        for (int i = 0; i < names.length; i++)
            definitions.add(new PPRAttributeDefinition(new PPRNLSString(names[i], names[i].toLowerCase()), i));
        return definitions;
    }

    @Test
    public void definitionsKeepTheirOrderNamesAndTypes() {
        PPRAttributesDefinition definitions = definitions(new String[] {"Name", "Size"});
        assertEquals(2, definitions.getAttributesCount());
        assertEquals("Size", definitions.getAttributeInternalName(1));
        assertEquals("name", definitions.getAttributeName(0).getNLSName(null));
        assertEquals(1, definitions.getAttributeType(1));
        // An index out of range gives type -1 and a null name or internal name.
        assertEquals(-1, definitions.getAttributeType(2));
        assertNull(definitions.getAttributeName(-1));
        assertNull(definitions.getAttributeInternalName(2));
    }

    @Test
    public void aScreenShowsPrimaryMinusSecondaryInPrimaryOrder() {
        PPRAttributesDefinition primary = definitions(new String[] {"A", "B", "C", "D", "E", "F", "G", "H"});
        // D, B and G are removed. X is not in the primary set and has no effect. Each name shown
        // is followed by its primary type, which gives A0C2E4F5H7.
        PPRAttrDefScreen screen = new PPRAttrDefScreen(primary, definitions(new String[] {"D", "B", "X", "G"}));
        StringBuffer shown = new StringBuffer();
        for (int i = 0; i < screen.getAttributesCount(); i++)
            shown.append(screen.getAttributeInternalName(i)).append(screen.getAttributeType(i));
        assertEquals("A0C2E4F5H7", shown.toString());
        // Screen index 2 is E, so its localized name is "e".
        assertEquals("e", screen.getAttributeName(2).getNLSName(null));
        // A null secondary set hides nothing, so all 8 definitions show.
        assertEquals(8, new PPRAttrDefScreen(primary, null).getAttributesCount());
    }
}
