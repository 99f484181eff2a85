package com.lanvebex.PPRNBbase.favorites;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

/**
 * Class to manage UID for favorites
 */
public class FavoritesUIDManager
{
  static String package_class = "com.lanvebex.enovcollaborativeworkspace.enovcwsjdialogctrl.FavoritesService";

  public FavoritesUIDManager()
  {
    // Reassigns the shared static field each time an instance is created; its text stays the same.
    package_class = package_class.intern();
  }

  /**
   * Creates a Symbolic View and returns, if necessary, the original portal UID of the input object UID. The original UID represents the uid of the KWE or FAV object.
   * @param iFavoriteUid The UID of the object to be proceeded
   * @return the corresponding portal Id
   */
  public PortalUID getOriginalUID(PortalUID iFavoriteUid)
  {
    // A null UID gives null.
    if (iFavoriteUid == null) return null;

    FavoritesServiceIF accessService;
    // A fresh service instance is loaded through reflection on each call.
    accessService=FavoritesAccessFactory.getFavoritesAccess();
    PortalUID originalUID = null;

    // Bookmark UIDs are mapped to their original object; any other UID, or any UID when the
    // service cannot be loaded, is returned as given.
    if (accessService != null && accessService.isBookmarkUID(iFavoriteUid))
    {
      originalUID = accessService.getBookmarkOriginalUid(iFavoriteUid);
    }
    else
    {
      originalUID = iFavoriteUid;
    }

    return originalUID;
  }

  /**
   * Creates a Symbolic View and returns, if necessary, the original portal UID of the input object UID. The original UID represents the uid of the KWE or FAV object.
   * @param iFavoriteUid The UID of the object to be proceeded
   * @return the corresponding portal Id
   */
  public static final PortalUID getOriginalPortalUID(CATSession iSession, PortalUID iFavoriteUid)
  {
    PortalUID returnedPortalUID=iFavoriteUid ;

    // Only UIDs from the "Workspace" adapter go through the lookup; null and other adapters come
    // back unchanged. The session argument is not read.
    if ((iFavoriteUid!=null)&&("Workspace".equals(iFavoriteUid.getAdapter())))
    {
      FavoritesUIDManager uidManager=new FavoritesUIDManager();
      returnedPortalUID=uidManager.getOriginalUID (iFavoriteUid);
    }

    return returnedPortalUID ;
  }

  /**
   * Creates a Symbolic View and returns, if necessary, the original portal UID of the input object UID. The original UID represents the uid of the KWE or FAV object.
   * @param iPortalUID The UID of the object to be proceeded
   * @return the corresponding portal Id
   */
  public static final PortalUID getOriginalPortalUID(PortalUID iPortalUID)
  {
    // Behaves the same as the session overload, since the session is not used there.
    return getOriginalPortalUID(null,iPortalUID);
  }

  /**
   * Creates a Symbolic View and returns, if necessary, the original portal UID of the input object UID. The original UID represents the uid of the KWE or FAV object.
   * @param iFavoriteUidArray The UID of the object to be proceeded
   * @return the corresponding portal Id
   */
  public static final PortalUID[] getOriginalPortalUIDs(CATSession iSession, PortalUID[] iFavoriteUidArray)
  {
    // A null array gives null. Otherwise the result has the same length, mapped position by
    // position, and null entries stay null.
    PortalUID[] returnedPortalUIDArray=null ;
    
    if (iFavoriteUidArray!=null)
    { 
      returnedPortalUIDArray= new PortalUID[iFavoriteUidArray.length];
      FavoritesUIDManager uidManager=null;
      
      for(int i=0;i<iFavoriteUidArray.length;i++)
      {
        returnedPortalUIDArray[i]= iFavoriteUidArray[i];
        if ((iFavoriteUidArray[i]!=null)&&("Workspace".equals(iFavoriteUidArray[i].getAdapter())))
        {
          // The manager is created once per call, and only if a "Workspace" UID occurs.
          if(uidManager==null)uidManager=new FavoritesUIDManager();
          returnedPortalUIDArray[i]=uidManager.getOriginalUID (iFavoriteUidArray[i]);
        }
      }
    }

    return returnedPortalUIDArray ;
  }

  /**
   * Creates a Symbolic View and returns, if necessary, the original portal UID of the input object UID. The original UID represents the uid of the KWE or FAV object.
   * @param iPortalUIDArray The UID of the object to be proceeded
   * @return the corresponding portal Id
   */
  public static final PortalUID[] getOriginalPortalUIDs(PortalUID[] iPortalUIDArray)
  {
    return getOriginalPortalUIDs(null,iPortalUIDArray);
  }
  
}
