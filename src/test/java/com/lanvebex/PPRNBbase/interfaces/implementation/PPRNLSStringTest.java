/*
 * Checks how the localized-name classes find text in the message catalog Attributes, which maps
 * Name to Nom and Size to Taille. PPRMsgString gives null for a key missing from the catalog, and
 * the key itself when it has no catalog. PPRNLSStringMsgCatalog falls back to the key, and with a
 * null session it reads through the current session. PPRNLSString and its arrays take localized
 * strings by position, and fall back to the internal name when fewer are given.
 */
package com.lanvebex.PPRNBbase.interfaces.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvebex.PPRNBbase.TestSessions;
import com.lanvebex.PPRNBbase.interfaces.PPRNLSStringIF;
import com.lanvebex.catjsystem.CATSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The localized-name classes, with a message catalog "Attributes" on the session's install path.
 */
public class PPRNLSStringTest {

    @Rule
    public TemporaryFolder install = new TemporaryFolder();

    private CATSession session;

    @Before
    public void makeSession() throws Exception {
        // The catalog file goes under resources/msgcatalog on the install root. No user setting
        // path is given.
        TestSessions.write(install.getRoot(), "resources/msgcatalog/Attributes.properties", "Name=Nom\nSize=Taille\n");
        session = TestSessions.newCurrentSession(install.getRoot().getPath(), null);
    }

    @After
    public void dropSession() {
        CATSession.setCurrentSession(null);
    }

    @Test
    public void localizedNamesComeFromTheNamedCatalog() {
        assertEquals("Nom", new PPRMsgString("Name", "Attributes").getNLSName(session));
        // With a null session, the lookup goes through the current session made in setup. After
        // that session is cleared at 542, the same call gives the key "Name".
        assertEquals("Nom", new PPRNLSStringMsgCatalog("Name", "Attributes").getNLSName(null));
        PPRNLSStringArray array = new PPRNLSStringArray(new String[] {"Name", "Owner"}, "Attributes");
        assertEquals("Nom", array.getNLSName(session, 0));
        // The array form falls back to the key "Owner", unlike PPRMsgString at 537, which gives
        // null.
        assertEquals("Owner", array.getNLSName(session, 1));
        PPRMsgStringArray msgArray = new PPRMsgStringArray(PPRMsgString.convertToMsgString(new String[] {"Name", "Size"}, "Attributes"));
        // PPRMsgStringArray looks up by internal name, and a name it does not hold gives null.
        assertEquals("Taille", msgArray.getNLSName(session, "Size"));
        assertNull(msgArray.getNLSName(session, "Owner"));
    }

    @Test
    public void namesFallBackAsEachClassSays() {
        assertNull(new PPRMsgString("Owner", "Attributes").getNLSName(session));
        assertEquals("Owner", new PPRMsgString("Owner", null).getNLSName(session));
        assertEquals("a", PPRMsgString.convertToMsgString(new String[] {"a"}, (String) null)[0].getNLSName(session));
        assertEquals("Owner", new PPRNLSStringMsgCatalog("Owner", "Attributes").getNLSName(session));
        assertEquals("Name", new PPRNLSStringMsgCatalog("Name").getNLSName(session));
        CATSession.setCurrentSession(null);
        assertEquals("Name", new PPRNLSStringMsgCatalog("Name", "Attributes").getNLSName(null));

        assertEquals("a", new PPRNLSString("a", null).getNLSName(session));
        // Only one localized string is given for two names, so the second falls back to its
        // internal name "b".
        PPRNLSStringIF[] strings = PPRNLSString.convertToNLSString(new String[] {"a", "b"}, new String[] {"A"});
        assertEquals("A", strings[0].getNLSName(session));
        assertEquals("b", strings[1].getNLSName(session));
        assertEquals("b", new PPRNLSStringArray(new String[] {"a", "b"}, new String[] {"A"}).getNLSName(session, 1));
        // toString shows "[internal,localized]". The third entry has no localized string, so it
        // shows c twice.
        assertEquals("[c,c]", PPRMsgString.convertToMsgString(new String[] {"a", "b", "c"}, new String[] {"X", "Y"})[2].toString());
        // An index past the end of the array gives null.
        assertNull(new PPRMsgStringArray(strings).getNLSName(session, 2));
    }
}
