package com.lanvebex.enovcollaborativeworkspace.enovcwsjdialogctrl;

import com.lanvebex.PPRNBbase.favorites.FavoritesServiceIF;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

import java.util.Hashtable;

/**
 * Stand-in for the favorites service that FavoritesAccessFactory loads by name, for building and
 * running PPRNBbase here. A bookmark is a Workspace UID of type "Bookmark" whose id is the
 * original object's UID string. The members that PPRNBbase does not call return null or false.
 */
public class FavoritesService implements FavoritesServiceIF {

    public FavoritesService() {
    }

    public boolean isBookmarkUID(PortalUID iUID) {
        return iUID != null && "Bookmark".equals(iUID.getType());
    }

    public PortalUID getBookmarkOriginalUid(PortalUID iBookUID) {
        return PortalUID.getPortalUID(iBookUID.getID());
    }

    public boolean bookmarkElement(CATSession iSession, PortalUID iUid, String folderType,
            PortalUID folderUid, String[] multipleBookmarkValues) {
        return false;
    }

    public PortalUID[] getDocsFromFatherID(CATSession iSession, PortalUID PPRDatauidFather, String iDocType) {
        return null;
    }

    public Hashtable getDocumentInformation(CATSession iSession, PortalUID iPortalUID) {
        return null;
    }

    public Hashtable getFolderRootInformation(CATSession iSession, int iRootType) {
        return null;
    }

    public PortalUID createFolder(CATSession iSession, String iObjectName, String iDescription,
            String iObjectPortalTypeDocName, PortalUID iParentPortalUID) {
        return null;
    }

    public PortalUID createFolder(CATSession iSession, String iObjectName, String iDescription,
            String iObjectPortalTypeDocName, int iParentFavoritesType) {
        return null;
    }
}
