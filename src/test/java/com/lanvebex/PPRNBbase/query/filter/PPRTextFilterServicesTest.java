/*
 * Checks the wildcard matching of PPRTextFilterServices. In these rows a star matches any run of
 * characters, even none, and every other character must match, with the pattern covering the whole
 * text. The pieces between stars must appear in order and may not overlap. A null filter matches
 * any text, and a null text matches a filter.
 */
package com.lanvebex.PPRNBbase.query.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PPRTextFilterServicesTest {

    /** Each row: a filter, then texts with the expected result. One instance serves them all. */
    private static void check(PPRTextFilterServices filter, String[][] rows) {
        for (int i = 0; i < rows.length; i++) {
            // One instance serves every row, so each setFilter must fully replace the pattern set
            // before it.
            filter.setFilter(rows[i][0]);
            for (int j = 1; j < rows[i].length; j += 2)
                assertEquals(rows[i][0] + " on " + rows[i][j], Boolean.valueOf(rows[i][j + 1]),
                        Boolean.valueOf(filter.matchFilter(rows[i][j])));
        }
    }

    @Test
    public void wildcardFiltersMatchAsTheClassCommentSays() {
        check(new PPRTextFilterServices(), new String[][] {
            {"*23", "123", "true", "abc123", "true", "1234", "false"},
            {"abc", "abc", "true", "xabc", "false", "abcx", "false", "abcabc", "false"},
            {"a*", "abc123", "true", "a123", "true", "xa", "false"},
            {"a*c", "abc", "true", "ac", "true", "abcd", "false", "bac", "false"},
            {"*", "anything", "true", ""   , "true"},
        });
    }

    @Test
    public void patternsMatchInOrderWithoutOverlapping() {
        check(new PPRTextFilterServices(), new String[][] {
            {"a*b", "ba", "false"},
            {"ab*b", "ab", "false", "abb", "true"},
            {"a**b", "ab", "true", "a", "false"},
            {"*b*", "abc", "true", "ac", "false"},
        });
        PPRTextFilterServices filter = new PPRTextFilterServices();
        // A null filter matches everything, and at 794 a null text matches the pattern "a*".
        filter.setFilter(null);
        assertEquals(Boolean.TRUE, Boolean.valueOf(filter.matchFilter("anything")));
        filter.setFilter("a*");
        assertEquals(Boolean.TRUE, Boolean.valueOf(filter.matchFilter(null)));
    }
}
