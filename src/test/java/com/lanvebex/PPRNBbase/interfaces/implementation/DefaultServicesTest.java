/*
 * Checks the default service implementations. Logout with a null session returns without throwing,
 * useURL answers true, and getDocumentURL, getDocumentStream and getTopWidgetCommand answer null.
 * While the system property CATMonitor.PPRNBbase is "1", each of those three calls writes a trace
 * of class, method and argument to System.err, which the test captures.
 */
package com.lanvebex.PPRNBbase.interfaces.implementation;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvebex.PPRNBbase.query.PPRCriteria;
import com.lanvebex.PPRNBbase.uid.PortalUID;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DefaultServicesTest {

    @Test
    public void defaultsAnswerAsDocumentedAndTraceWhenTheMonitorIsOn() throws Exception {
        PortalUID uid = PortalUID.getPortalUID("RemoteFile", "default", "doc", "pdf");
        PPRDocumentFileOpen fileOpen = new PPRDocumentFileOpen();
        new PPRAdapterLogout().logout(null, "RemoteFile");
        assertTrue(fileOpen.useURL(null, uid));

        // System.err and the property are put back in the finally block, so later tests neither
        // trace nor lose the real error stream.
        PrintStream err = System.err;
        ByteArrayOutputStream traced = new ByteArrayOutputStream();
        System.setErr(new PrintStream(traced, true));
        System.setProperty("CATMonitor.PPRNBbase", "1");
        try {
            assertNull(fileOpen.getDocumentURL(null, uid));
            assertNull(fileOpen.getDocumentStream(null, uid, "doc.pdf"));
            assertNull(new PPRSearchResultsUIController().getTopWidgetCommand(null, null));
        } finally {
            System.clearProperty("CATMonitor.PPRNBbase");
            System.setErr(err);
        }
        String text = traced.toString();
        assertTrue(text, text.contains("PPRDocumentFileOpen.getDocumentURL(" + uid + ")"));
        // The trace of getDocumentStream shows only the UID, not the file name argument.
        assertTrue(text, text.contains("PPRDocumentFileOpen.getDocumentStream(" + uid + ")"));
        assertTrue(text, text.contains("PPRSearchResultsUIController.getTopWidgetCommand(null)"));
    }
}
