/*
 * Checks how IconsServices builds its table from file types to icon names. The table comes from
 * the .icons files under resources/icons on the install path, or from a user setting file. Each
 * test writes three icons files into a temporary install folder and makes a current session over
 * it. It reloads the table before asking for names. The current session is cleared after each
 * test, so no later test sees it.
 */
package com.lanvebex.PPRNBbase.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvebex.PPRNBbase.TestSessions;
import com.lanvebex.catjsystem.CATSession;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IconsServicesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String icons(String entries) {
        return "<?xml version=\"1.0\"?>\n<Icons>\n" + entries + "</Icons>\n";
    }

    private CATSession sessionWithIconsFiles() throws Exception {
        File install = folder.newFolder("install");
        // a.icons and z.icons both define doc, and iconsList.icons defines PDF in uppercase, so
        // the tests can tell the reading order and which definition wins.
        TestSessions.write(install, "resources/icons/a.icons",
                icons("<Icon types=\"pdf\" name=\"a-pdf.gif\"/><Icon types=\"doc\" name=\"a-doc.gif\"/>"));
        TestSessions.write(install, "resources/icons/iconsList.icons",
                icons("<Icon types=\"undefined\" name=\"Shortcut.gif\"/><Icon types=\"PDF\" name=\"list-pdf.gif\"/>"));
        TestSessions.write(install, "resources/icons/z.icons",
                icons("<Icon types=\"doc\" name=\"z-doc.gif\"/><Icon types=\"txt\" name=\"z-txt.gif\"/>"));
        // The settings folder stays empty unless a test writes the setting file into it.
        return TestSessions.newCurrentSession(install.getPath(), folder.newFolder("settings"));
    }

    @After
    public void dropSession() {
        CATSession.setCurrentSession(null);
    }

    @Test
    public void iconsComeFromTheIconsFilesWithFallbackAndCache() throws Exception {
        CATSession session = sessionWithIconsFiles();
        IconsServices.reloadIconsTable(session, true);
        // The type is matched ignoring case, so "Doc" finds doc. The doc entry in a.icons wins
        // over the one in z.icons.
        assertEquals("a-doc.gif", IconsServices.getIconName(session, "Doc"));
        assertEquals("z-txt.gif", IconsServices.getIconName(session, "txt"));
        // An unknown type gives DEFAULT_ICON. With "none" as the third argument, the same unknown
        // type gives null instead.
        assertEquals(IconsServices.DEFAULT_ICON, IconsServices.getIconName(session, "xls"));
        assertNull(IconsServices.getIconName(session, "xls", "none"));
        // Caching a name for a type that is not in the table returns null, and later lookups find
        // the cached name. The reload at 332 drops it again.
        assertNull(IconsServices.cacheIconName(session, "XLS", "xls.gif"));
        assertEquals("xls.gif", IconsServices.getIconName(session, "XLS"));
        IconsServices.reloadIconsTable(session, true);
        assertEquals(IconsServices.DEFAULT_ICON, IconsServices.getIconName(session, "xls"));
    }

    @Test
    public void iconsListIsReadFirstAndTheFirstDefinitionWins() throws Exception {
        CATSession session = sessionWithIconsFiles();
        IconsServices.reloadIconsTable(session, true);
        // iconsList.icons is read before the other files, so its PDF entry wins over a.icons's
        // pdf.
        assertEquals("list-pdf.gif", IconsServices.getIconName(session, "pdf"));
        assertEquals("a-doc.gif", IconsServices.getIconName(session, "doc"));
    }

    @Test
    public void theIconsMTSettingReplacesTheIconsFiles() throws Exception {
        CATSession session = sessionWithIconsFiles();
        // The setting file is PPRNavigator/IconsMTSettings.xml under the settings path. When it
        // exists, it alone fills the table, so doc from the icons files gives null.
        TestSessions.write(new File(folder.getRoot(), "settings"), "PPRNavigator/IconsMTSettings.xml",
                icons("<Icon types=\"pdf\" name=\"setting-pdf.gif\"/>"));
        IconsServices.reloadIconsTable(session, true);
        assertEquals("setting-pdf.gif", IconsServices.getIconName(session, "pdf"));
        assertNull(IconsServices.getIconName(session, "doc"));
    }
}
