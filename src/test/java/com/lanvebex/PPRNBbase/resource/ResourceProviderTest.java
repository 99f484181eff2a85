/*
 * Checks that ResourceProvider looks up a key in a properties file under a given directory on the
 * session's install path and instantiates the class named there. Each failure case tested yields
 * null rather than an exception: a class name that cannot be loaded, an absent key, a wrong
 * directory and a blank file name.
 */
package com.lanvebex.PPRNBbase.resource;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvebex.PPRNBbase.TestSessions;
import com.lanvebex.PPRNBbase.interfaces.implementation.PPRAdapterLogout;
import com.lanvebex.catjsystem.CATSession;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourceProviderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void dropSession() {
        CATSession.setCurrentSession(null);
    }

    @Test
    public void theClassNamedUnderTheKeyIsInstantiated() throws Exception {
        File empty = folder.newFolder("empty");
        File install = folder.newFolder("install");
        // logout names a real class, while broken names a class that cannot be loaded.
        TestSessions.write(install, "resources/adapters/services.properties",
                "logout=" + PPRAdapterLogout.class.getName() + "\nbroken=no.such.Logout\n");
        CATSession session = TestSessions.newCurrentSession(empty.getPath() + File.pathSeparator + install.getPath(), null);

        assertTrue(ResourceProvider.getResourceImplementation(session, "resources/adapters", "services.properties", "logout")
                instanceof PPRAdapterLogout);
        assertNull(ResourceProvider.getResourceImplementation(session, "resources/adapters", "services.properties", "broken"));
        assertNull(ResourceProvider.getResourceImplementation(session, "resources/adapters", "services.properties", "none"));
        // The file sits under resources/adapters, so searching resources alone finds nothing.
        assertNull(ResourceProvider.getResourceImplementation(session, "resources", "services.properties", "logout"));
        assertNull(ResourceProvider.getResourceImplementation(session, "resources/adapters", " ", "logout"));
    }
}
