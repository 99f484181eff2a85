/*
 * Checks the text form of PortalUID, UID/adapter/environment/id.type, in which each part is
 * form-encoded so that separators inside a part survive parsing. It also covers parameters carried
 * with the UID, the splitting of long Classic VPM1 ids, and strings that are no UID.
 */
package com.lanvebex.PPRNBbase.uid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import org.junit.Test;

public class PortalUIDTest {

    @Test
    public void uidBuiltFromPartsPrintsAndParsesBack() {
        PortalUID uid = PortalUID.getPortalUID("RemoteFile", "default", "my doc", "DIRECTORY");
        assertEquals("UID/RemoteFile/default/my+doc.DIRECTORY", uid.toString());
        PortalUID parsed = PortalUID.getPortalUID(uid.toString());
        assertEquals(uid, parsed);
        assertEquals("RemoteFile", parsed.getAdapter());
        assertEquals("default", parsed.getEnvironment());
        assertEquals("my doc", parsed.getID());
        assertEquals("DIRECTORY", parsed.getType());
        assertEquals("DIRECTORY", parsed.getExtension());
    }

    @Test
    public void separatorsInsideThePartsSurviveTheStringForm() {
        PortalUID uid = PortalUID.getPortalUID("My Adapter", "env/1", "a/b?c.d", "tar.gz");
        // Slash and question mark become %2F and %3F, and the dot inside the type becomes *. The
        // last dot of the string therefore separates id from type: a%2Fb%3Fc.d keeps its dot, and
        // tar*gz turns back into tar.gz.
        assertEquals("UID/My+Adapter/env%2F1/a%2Fb%3Fc.d.tar*gz", uid.toString());
        PortalUID parsed = PortalUID.getPortalUID(uid.toString());
        assertEquals(uid, parsed);
        assertEquals("My Adapter", parsed.getAdapter());
        assertEquals("env/1", parsed.getEnvironment());
        assertEquals("a/b?c.d", parsed.getID());
        assertEquals("tar.gz", parsed.getType());
    }

    @Test
    public void parametersTravelWithTheUIDButStayOutOfEquality() {
        PortalUID uid = PortalUID.getPortalUID("RemoteFile", "default", "doc", "pdf");
        uid.addParameter("Nickname", "My & doc=1");
        uid.addParameter("Extension", "PDF");
        // A null value is carried as the marker isNULL, as asserted below.
        uid.addParameter("Owner", null);
        PortalUID parsed = PortalUID.getPortalUID(uid.toString());
        Hashtable parameters = parsed.extractParameters();
        assertEquals("My & doc=1", parameters.get("Nickname"));
        assertEquals("isNULL", parameters.get("Owner"));
        // The Extension parameter, PDF, overrides the type pdf as the extension.
        assertEquals("PDF", parsed.getExtension());
        PortalUID plain = PortalUID.getPortalUID("RemoteFile", "default", "doc", "pdf");
        // Equality and the hash code ignore parameters, and a UID without any parameters returns
        // null from extractParameters.
        assertEquals(plain, parsed);
        assertEquals(plain.hashCode(), parsed.hashCode());
        assertNull(plain.extractParameters());
    }

    @Test
    public void classicVPM1IdsOf66And82CharactersAreSplitAndJoinedBack() {
        // Segments of 8, 8, 18, 16 and 16 characters make 66, and adding 16 more gives 82; the
        // short id checks that other lengths round-trip too.
        String id66 = "PART 001" + "ENV00001" + "000000000000000001" + "AAAAAAAAAAAAAAAA" + "BBBBBBBBBBBBBBBB";
        String[] ids = {id66, id66 + "CCCCCCCCCCCCCCCC", "short id"};
        for (int i = 0; i < ids.length; i++) {
            PortalUID uid = PortalUID.getPortalUID("Classic VPM1", "vpm", ids[i], "PART");
            PortalUID parsed = PortalUID.getPortalUID(uid.toString());
            assertEquals(uid, parsed);
            assertEquals(ids[i], parsed.getID());
            assertEquals("PART", parsed.getType());
        }
        // The segments are joined with #, and the space in PART 001 is encoded as +.
        assertTrue(PortalUID.getPortalUID("Classic VPM1", "vpm", id66, "PART").toString()
                .startsWith("UID/Classic+VPM1/vpm/PART+001#ENV00001#000000000000000001#AAAAAAAAAAAAAAAA#BBBB"));
    }

    @Test
    public void textThatIsNoUIDGivesNullOrNoType() {
        assertNull(PortalUID.getPortalUID("RemoteFile/default/doc"));
        // Only two parts follow UID/, which is too few for a UID.
        assertNull(PortalUIDServices.convertToUID("UID/RemoteFile/doc"));
        assertEquals("", PortalUIDServices.getType("doc.pdf"));
        assertEquals("", PortalUIDServices.getType(null));
    }
}
