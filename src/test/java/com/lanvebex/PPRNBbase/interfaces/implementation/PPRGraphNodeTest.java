/*
 * Checks the order PPRGraphNode uses to find a label: a set label first, else the UID's Nickname
 * parameter, else the text "isNull". The last case also covers a null UID.
 */
package com.lanvebex.PPRNBbase.interfaces.implementation;

import static org.junit.Assert.assertEquals;

import com.lanvebex.PPRNBbase.uid.PortalUID;

import org.junit.Test;

public class PPRGraphNodeTest {

    @Test
    public void labelIsTheSetLabelElseTheNicknameElseIsNull() {
        PortalUID uid = PortalUID.getPortalUID("RemoteFile", "default", "doc", "pdf");
        uid.addParameter("Nickname", "My doc");
        PPRGraphNode node = new PPRGraphNode(uid, null);
        assertEquals("My doc", node.getLabel());
        node.setLabel("Label");
        assertEquals("Label", node.getLabel());
        assertEquals("isNull", new PPRGraphNode(PortalUID.getPortalUID("RemoteFile", "default", "doc", "pdf"), null).getLabel());
        assertEquals("isNull", new PPRGraphNode(null, null).getLabel());
    }
}
