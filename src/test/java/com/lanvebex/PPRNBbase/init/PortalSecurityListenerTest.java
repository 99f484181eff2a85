/*
 * Checks that PortalSecurityListener records the dialog name of a created portal as the session's
 * current portal, read back through PPRPortalServices.
 */
package com.lanvebex.PPRNBbase.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvebex.PPRNBbase.utils.PPRPortalServices;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsyenv.CATEnvironment;

import java.util.Properties;

import org.junit.Test;

public class PortalSecurityListenerTest {

    @Test
    public void creatingAPortalMakesItCurrentAndDestroyingOneClearsIt() {
        CATSession session = new CATSession(new CATEnvironment(new Properties()));
        PortalSecurityListener listener = new PortalSecurityListener();
        listener.onCreatePortal(session, new CATDialog("Navigator"), null);
        assertEquals("Navigator", PPRPortalServices.getCurrentPortal(session));
        // Destroying a portal clears the current one even when its dialog name differs from the
        // created one.
        listener.onDestroyPortal(session, new CATDialog("Other"), null);
        assertNull(PPRPortalServices.getCurrentPortal(session));
    }
}
