/*
 * Checks PPRNLSStringServices on the same three pairs of internal and localized names, held two
 * ways: as an array of PPRNLSStringIF and as one PPRNLSStringArray. Lookups can search internal
 * names, localized names or both. Conversions, dumps and wildcard filters are covered as well, and
 * every call here passes null as the first argument.
 */
package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringArrayIF;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRNLSString;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRNLSStringArray;

import org.junit.Test;

public class PPRNLSStringServicesTest {

    /**
     * INTERNAL and NLS are parallel: entry i of one names the same item as entry i of the other.
     */
    private static final String[] INTERNAL = {"doc", "xdoc", "pdf"};
    private static final String[] NLS = {"Word", "Old Word", "Acrobat"};
    private static final PPRNLSStringIF[] LIST = PPRNLSString.convertToNLSString(INTERNAL, NLS);
    private static final PPRNLSStringArrayIF ARRAY = new PPRNLSStringArray(INTERNAL, NLS);

    @Test
    public void namesAreFoundByInternalOrLocalizedName() {
        assertArrayEquals(NLS, PPRNLSStringServices.convertToString(null, LIST));
        // Without the flag the localized names come back; with true the internal ones do.
        assertArrayEquals(INTERNAL, PPRNLSStringServices.convertToString(null, ARRAY, true));
        assertEquals("Acrobat", PPRNLSStringServices.getNLSName(null, LIST, "pdf"));
        // Searching internal names for Acrobat matches nothing, so getNLSName returns the text it
        // was given, as it does for xls below.
        assertEquals("Acrobat", PPRNLSStringServices.getNLSName(null, LIST, "Acrobat", PPRNLSStringServices.SEARCH_INTERNAL_NAME));
        // assertSame shows that the stored element itself is returned.
        assertSame(LIST[1], PPRNLSStringServices.getNLSString(null, LIST, "Old Word", PPRNLSStringServices.SEARCH_NLS_NAME));
        assertNull(PPRNLSStringServices.getNLSString(null, LIST, "Old Word", PPRNLSStringServices.SEARCH_INTERNAL_NAME));

        // Acrobat is a localized name, so only a search that includes localized names finds it, at
        // index 2.
        assertEquals(2, PPRNLSStringServices.getNLSStringIndex(null, ARRAY, "Acrobat", PPRNLSStringServices.SEARCH_BOTH));
        assertEquals(-1, PPRNLSStringServices.getNLSStringIndex(null, ARRAY, "Acrobat", PPRNLSStringServices.SEARCH_INTERNAL_NAME));
        assertEquals("[xdoc,Old Word]", PPRNLSStringServices.getNLSString(null, ARRAY, "xdoc", PPRNLSStringServices.SEARCH_INTERNAL_NAME).toString());
        assertEquals("Word", PPRNLSStringServices.getNLSName(null, ARRAY, "doc"));
        assertEquals("xls", PPRNLSStringServices.getNLSName(null, ARRAY, "xls"));
        assertEquals("[pdf,Acrobat]", PPRNLSStringServices.getNLSStringAt(null, ARRAY, 2).toString());
        assertNull(PPRNLSStringServices.getNLSStringAt(null, ARRAY, -1));

        // Both dumps append to one buffer. With true each entry is written as
        // [index,internal,localized], and an array built from null writes [No elements].
        StringBuffer dump = new StringBuffer();
        PPRNLSStringServices.dumpNLSStrings(null, dump, ARRAY, true);
        PPRNLSStringServices.dumpNLSStrings(null, dump, new PPRNLSStringArray((String[]) null), false);
        assertEquals("[0,doc,Word][1,xdoc,Old Word][2,pdf,Acrobat][No elements]", dump.toString());
    }

    @Test
    public void filterListKeepsTheNamesMatchingAnyFilter() {
        // Filters are split at semicolons and may use *. They match internal names, so doc and p*
        // keep doc and pdf, in their list order.
        PPRNLSStringIF[] kept = PPRNLSStringServices.filterList(LIST, "p*;doc");
        assertArrayEquals(new String[] {"doc", "pdf"}, PPRNLSStringServices.convertToString(null, kept, true));
        PPRNLSStringArrayIF keptArray = PPRNLSStringServices.filterList(null, ARRAY, "*doc;;p*");
        assertArrayEquals(new String[] {"Word", "Old Word", "Acrobat"}, PPRNLSStringServices.convertToString(null, keptArray));
        keptArray = PPRNLSStringServices.filterList(null, ARRAY, "x*");
        assertArrayEquals(new String[] {"Old Word"}, PPRNLSStringServices.convertToString(null, keptArray));
        // When the filter string holds no filter, the same array is returned rather than a
        // filtered one.
        assertSame(LIST, PPRNLSStringServices.filterList(LIST, ";"));
        assertSame(LIST, PPRNLSStringServices.filterList(LIST, (String) null));
    }
}
