/*
 * Checks that ParametersServices turns a Hashtable into a key=value&key=value string and back,
 * with the default separators or with chosen ones.
 */
package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Hashtable;

import org.junit.Test;

public class ParametersServicesTest {

    @Test
    public void parametersRoundTripWithDefaultAndCustomSeparators() {
        Hashtable parameters = new Hashtable();
        parameters.put("name", "a&b=c");
        parameters.put("key 2", "v;2:x");
        // The values hold the separators themselves, so they must be escaped for the round trip to
        // give back an equal table.
        assertEquals(parameters, ParametersServices.extractParameters(ParametersServices.convertToString(parameters)));
        String custom = ParametersServices.convertToString(parameters, ';', ':');
        assertEquals(parameters, ParametersServices.extractParameters(custom, ';', ':'));
    }

    @Test
    public void onlyTheFirstEqualsSplitsAPairAndPairsWithoutOneAreSkipped() {
        // In k=a=b only the first = splits the pair. The pair alone has no = and the empty pair
        // yields nothing, so two entries remain, and %26 decodes to &.
        Hashtable parameters = ParametersServices.extractParameters("k=a=b&alone&&x=%26");
        assertEquals(2, parameters.size());
        assertEquals("a=b", parameters.get("k"));
        assertEquals("&", parameters.get("x"));
        assertNull(ParametersServices.extractParameters(null));
        assertNull(ParametersServices.convertToString(null));
    }
}
