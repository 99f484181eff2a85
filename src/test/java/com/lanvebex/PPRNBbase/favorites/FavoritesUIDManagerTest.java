/*
 * Checks that FavoritesUIDManager maps a Workspace Bookmark UID, whose id is another UID's string,
 * back to a UID equal to that one. Any other UID comes back as the same instance.
 */
package com.lanvebex.PPRNBbase.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lanvebex.PPRNBbase.uid.PortalUID;

import org.junit.Test;

public class FavoritesUIDManagerTest {

    @Test
    public void bookmarksMapToTheirOriginalUIDAndOthersComeBackUnchanged() {
        PortalUID original = PortalUID.getPortalUID("RemoteFile", "default", "doc", "pdf");
        // The bookmark is built, turned into a string and parsed again; its id holds
        // original.toString().
        PortalUID bookmark = PortalUID.getPortalUID(PortalUID.getPortalUID("Workspace", "default", original.toString(), "Bookmark").toString());
        PortalUID folder = PortalUID.getPortalUID("Workspace", "default", "folder", "Folder");
        assertEquals(original, FavoritesUIDManager.getOriginalPortalUID(bookmark));
        assertSame(folder, FavoritesUIDManager.getOriginalPortalUID(folder));
        assertSame(original, FavoritesUIDManager.getOriginalPortalUID(original));
        // The array form keeps positions, and a null entry maps to null.
        PortalUID[] mapped = FavoritesUIDManager.getOriginalPortalUIDs(new PortalUID[] {bookmark, null, folder});
        assertEquals(original, mapped[0]);
        assertNull(mapped[1]);
        assertSame(folder, mapped[2]);
    }
}
