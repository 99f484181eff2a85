/*
 * Checks that GUIDGenerator.generate returns exactly 32 lowercase hex digits and that two
 * successive calls give different values.
 */
package com.lanvebex.PPRNBbase.guid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GUIDGeneratorTest {

    @Test
    public void guidsAre32LowercaseHexDigitsAndDifferEachCall() {
        String first = GUIDGenerator.generate();
        String second = GUIDGenerator.generate();
        // The GUID itself is the failure message, so a bad value shows in the report.
        assertTrue(first, first.matches("[0-9a-f]{32}"));
        assertTrue(second, second.matches("[0-9a-f]{32}"));
        assertFalse(first.equals(second));
    }
}
