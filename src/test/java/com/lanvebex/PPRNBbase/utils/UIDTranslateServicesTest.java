/*
 * Checks that UIDTranslateServices picks an ITranslateService class from the .settings files under
 * resources/convertor on the install path. The files are keyed by adapter name, with _3D keys for
 * the 3D service. writeSettings writes every file and makes the current session once, before any
 * lookup, because the mappings are read once per JVM. dropSession clears the static session after
 * the last test.
 */
package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvebex.PPRNBbase.TestSessions;
import com.lanvebex.PPRNBbase.interfaces.ITranslateService;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * UIDTranslateServices reads its .settings files once per JVM, so every mapping is written here
 * before the first lookup.
 */
public class UIDTranslateServicesTest {

    /** A caller's translate service. */
    public static class PlainTranslation implements ITranslateService {
        public int getVersion() {
            return 1;
        }

        public String getName() {
            return "plain";
        }

        public String translate(PortalUID uid) {
            // The result names the service and the UID's id, so each assertion shows which class
            // was picked.
            return getName() + ":" + uid.getID();
        }
    }

    /** A caller's translate service for 3D. */
    public static class ThreeDTranslation extends PlainTranslation {
        public String getName() {
            return "3D";
        }
    }

    @ClassRule
    public static TemporaryFolder install = new TemporaryFolder();

    private static CATSession session;

    @BeforeClass
    public static void writeSettings() throws Exception {
        // The adapter My Adapter is keyed in its encoded form My+Adapter. Mappings from both
        // files, a and b, are used.
        TestSessions.write(install.getRoot(), "resources/convertor/a.settings",
                "RemoteFile=" + PlainTranslation.class.getName() + "\nMy+Adapter=" + PlainTranslation.class.getName() + "\n");
        TestSessions.write(install.getRoot(), "resources/convertor/b.settings",
                "RemoteFile_3D=" + ThreeDTranslation.class.getName() + "\n");
        session = TestSessions.newCurrentSession(install.getRoot().getPath(), null);
    }

    @AfterClass
    public static void dropSession() {
        CATSession.setCurrentSession(null);
    }

    @Test
    public void theServiceMappedToTheAdapterTranslates() throws Exception {
        // The one-argument translate relies on the current session set in writeSettings; an
        // unmapped adapter yields null.
        assertEquals("plain:doc", UIDTranslateServices.translate(PortalUID.getPortalUID("RemoteFile", "default", "doc", "pdf")));
        assertNull(UIDTranslateServices.translate(PortalUID.getPortalUID("Unmapped", "default", "doc", "pdf")));
    }

    @Test
    public void twoDAndThreeDLookupsFallBackToThePlainService() throws Exception {
        PortalUID uid = PortalUID.getPortalUID("RemoteFile", "default", "doc", "pdf");
        // RemoteFile has a _3D entry, so the 3D lookup picks ThreeDTranslation; the 2D lookup and
        // the call that names no kind of service both use the plain entry.
        assertEquals("3D:doc", UIDTranslateServices.translate(session, UIDTranslateServices.TRANSLATE_3D_SERVICE, uid));
        assertEquals("plain:doc", UIDTranslateServices.translate(session, UIDTranslateServices.TRANSLATE_2D_SERVICE, uid));
        assertEquals("plain:doc", UIDTranslateServices.translate(session, uid));
        // My Adapter has no _3D entry, so the 3D lookup falls back to its plain service.
        assertEquals("plain:x", UIDTranslateServices.translate(session, UIDTranslateServices.TRANSLATE_3D_SERVICE,
                PortalUID.getPortalUID("My Adapter", "default", "x", "pdf")));
        assertNull(UIDTranslateServices.getTranslateServiceFor(session, "Unmapped", UIDTranslateServices.TRANSLATE_2D_SERVICE));
    }
}
