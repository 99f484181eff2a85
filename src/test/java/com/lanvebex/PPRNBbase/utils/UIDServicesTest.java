/*
 * Checks UIDServices on UID strings and on plain file names: it reads types, recognises the UID
 * form and parses a UID back.
 */
package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvebex.PPRNBbase.uid.PortalUID;

import org.junit.Test;

public class UIDServicesTest {

    @Test
    public void typesAreReadFromEachUIDString() {
        String uid = PortalUID.getPortalUID("RemoteFile", "default", "doc", "a.b").toString();
        // The dot in the type a.b survives the text form. doc.pdf is not a UID, so its type is
        // empty text, and a null array gives null.
        assertArrayEquals(new String[] {"a.b", ""}, UIDServices.getTypes(new String[] {uid, "doc.pdf"}));
        assertNull(UIDServices.getTypes(null));
        assertTrue(UIDServices.isUniversalIDFormat(uid));
        assertFalse(UIDServices.isUniversalIDFormat("doc.pdf"));
        assertEquals(uid, UIDServices.getUID(uid).toString());
    }
}
