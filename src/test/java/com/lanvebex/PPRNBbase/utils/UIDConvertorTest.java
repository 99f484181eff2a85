/*
 * Checks that UIDConvertor builds a PortalUID from its four parts plus an encoded parameter
 * string, and that it builds the plain text form.
 */
package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertEquals;

import com.lanvebex.PPRNBbase.uid.PortalUID;

import java.util.Hashtable;

import org.junit.Test;

public class UIDConvertorTest {

    @Test
    public void eachParameterOfTheStringIsAddedToTheUID() {
        // The string holds two pairs: the + in My+doc decodes to a space, and Extension=PDF
        // overrides the type as the extension.
        PortalUID uid = UIDConvertor.convertInPortalUID("RemoteFile", "default", "doc", "pdf",
                "Nickname=My+doc&Extension=PDF");
        Hashtable parameters = uid.extractParameters();
        assertEquals(2, parameters.size());
        assertEquals("My doc", parameters.get("Nickname"));
        assertEquals("PDF", uid.getExtension());
        assertEquals("UID/RemoteFile/default/doc.pdf", UIDConvertor.convertUID("RemoteFile", "default", "doc", "pdf"));
    }
}
