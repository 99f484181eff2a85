/*
 * Checks that JExtProperties reads a properties file from resources on the current session's
 * install path and falls back to a defaults table for keys the file lacks. Each test builds its
 * own session from folders under a temporary directory. dropSession clears the static current
 * session afterwards, so no later test sees it.
 */
package com.lanvebex.PPRNBbase.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvebex.PPRNBbase.TestSessions;
import com.lanvebex.catjsystem.CATSession;

import java.io.File;
import java.util.Properties;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JExtPropertiesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds a fresh table on each call, so no test sees keys another test set; name is also in
     * the file, while other is not.
     */
    private static Properties defaults() {
        Properties defaults = new Properties();
        defaults.setProperty("name", "default");
        defaults.setProperty("other", "from defaults");
        return defaults;
    }

    @After
    public void dropSession() {
        CATSession.setCurrentSession(null);
    }

    @Test
    public void propertiesLoadFromTheInstallPathWithDefaults() throws Exception {
        File empty = folder.newFolder("empty");
        File install = folder.newFolder("install");
        File file = TestSessions.write(install, "resources/app.properties", "name=file\ncount=7\nbad=x\n");
        // The install path lists two folders joined by the platform path separator; the first
        // holds no resources, so the file must be found in the second.
        CATSession session = TestSessions.newCurrentSession(empty.getPath() + File.pathSeparator + install.getPath(), null);

        JExtProperties properties = new JExtProperties("app.properties", defaults());
        assertEquals("file", properties.getProperty("name"));
        assertEquals("from defaults", properties.getProperty("other"));
        assertEquals("given", properties.getProperty("missing", "given"));
        assertEquals(7, properties.getIntProperty("count"));
        // The value of bad is x, which is no integer, so the given default 5 comes back, the same
        // as for a missing key.
        assertEquals(5, properties.getIntProperty("bad", 5));
        assertEquals(5, properties.getIntProperty("missing", 5));

        // The same lookup works when the session's environment is passed in instead of being taken
        // from the current session.
        assertEquals("from defaults", new JExtProperties(session.getEnv(), "app.properties", defaults()).getProperty("other"));
        assertEquals("file", new JExtProperties(file).getProperty("name"));
    }

    @Test
    public void withoutASessionOnlyTheDefaultsAnswer() throws Exception {
        // Clears any session left behind, so the constructor finds no install path.
        CATSession.setCurrentSession(null);
        JExtProperties properties = new JExtProperties("app.properties", defaults());
        assertEquals("default", properties.getProperty("name"));
        assertNull(properties.getProperty("count"));
    }
}
