package com.lanvebex.PPRNBbase.favorites;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;

import java.util.Hashtable;

/**
 * FavoritesServiceIF
 */
public interface FavoritesServiceIF
{

  /**
   * Add a doc to favorite
   * @param iSession The current session
   * @param iUid The doc UId
   * @param folderType The folder type
   * @param folderUid The folder UID
   * @param multipleBookmarkValues The bookmark values
   */
  public boolean bookmarkElement(CATSession iSession, PortalUID iUid, String folderType,
      PortalUID folderUid, String[] multipleBookmarkValues);

  /**
   * Tells that the UID is the one of the favorites
   * @param iUID
   */
  public boolean isBookmarkUID(PortalUID iUID);

  /**
   * Compute the UID of the Original Object corresponding to the bookmarked Object
   * @param iBookUID The UID of the Bookmarked and deserialized Object
   * @return The UID of the Original Object
   */
  public PortalUID getBookmarkOriginalUid(PortalUID iBookUID);

  /**
   * Get supported doc UIDs for a given father
   * @param iSession The CATSession
   * @param PPRDatauidFather The PPRDataUid of the father e.g. folder
   * @param iDocType The document type which is supported by the PortalAdapter. If null all supported doc types returned.
   * @return The array of Documents UIDs
   */
  public PortalUID[] getDocsFromFatherID(CATSession iSession, PortalUID PPRDatauidFather, String iDocType);

  /**
   * Return information about an input document UID
   * @param iSession The CATSession
   * @param iPortalUID The UID of the Or dialog controller on document
   * @return The following informations (stored in a hashtable) :
   * - Hashtable.get("NAME") -> String name of the document 
   * - Hashtable.get("TYPE") -> String type of the document 
   * - Hashtable.get("CREATION_AUTHOR") -> String login of the creation author of the document 
   * - Hashtable.get("CREATION_DATE") -> String readable creation date of the document 
   * - Hashtable.get("CREATION_COMPUTE_DATE") -> String computer date of the creation of the document (Milliseconds from epoch). Visible to API only
   * - Hashtable.get("MODIFICATION_AUTHOR") -> String login of the latest author modifier of the document 
   * - Hashtable.get("MODIFICATION_DATE") -> String readable creation date of the document 
   * - Hashtable.get("MODIFICATION_COMPUTE_DATE") -> String computer date of the latest modification of the document (Milliseconds from epoch). Visible to API only
   */
  public Hashtable getDocumentInformation(CATSession iSession, PortalUID iPortalUID);

  /**
   * Returns information about an input folder type
   * @param iSession The CATSession
   * @param iRootType The folder type whose is one of the following :
   * <li>FavoritesServiceIF.POWERLINKS 
   * <li>FavoritesServiceIF.BOOKMARKS 
   * <br>or any other input if it corresponds to one of the folders returned by the getFavoritesObjectsFolders() method result Array. 
   * This value has to be taken in attributes : favType inside the PPRObjectDescription of the Object returned. See the doc of the getFavoritesObjectsFolders() for more details.
   * @return The following informations :
   * - String FavoritesServiceIF.POWERLINKS, Hashtable.get(NAME) -> String "${None}"  
   * - String FavoritesServiceIF.POWERLINKS Hashtable.get(UIDS) -> PortalUID["root dir for the FavoritesServiceIF.POWERLINKS folder"] 
   * - String FavoritesServiceIF.BOOKMARKS, Hashtable.get(NAME) -> NLS and the language of the user session value of the BOOKMARKS folder 
   * - String FavoritesServiceIF.BOOKMARKS, Hashtable.get(UIDS) -> PortalUID[bookmarks root dir] if it exits, null else 
   * - String  iRootType, Hashtable.get(NAME) -> NLS and the language of the user session value of the BOOKMARKS folder 
   * - String  iRootType, Hashtable.get(UIDS) -> PortalUID[ROOT dir for the iRootType Symbolic Adapter representation] if it exists, null else
   * - <b>The returned hastable can contain only the two first entry</b> which speak about the FavoritesServiceIF.POWERLINKS folder 
   */
  public Hashtable getFolderRootInformation(CATSession iSession, int iRootType);


  /**
   * Create a folder under the given PortalUID parent
   * @param iSession The CATSession
   * @param iObjectName The name of the new object folder to create. If null the time date of this call is used to name the folder
   * @param iDescription The description of the new object folder to create. If null the time date of this call is used to describe the folder
   * @param iObjectPortalTypeDocName The portal type name of the new object folder created to store a symbolic representation of the new folder.
   * If null, a default one is taken.
   * @param iParentPortalUID The parent PortalUID where create the local symbolic representation of the newt folder.
   * @return The PortalUID of the folder if the operation was successfull or null.
   */
  public PortalUID createFolder(CATSession iSession, String iObjectName, String iDescription, String iObjectPortalTypeDocName, PortalUID iParentPortalUID);

  /**
   * Create a folder under the given FavoritesServiceIF.POWERLINKS, FavoritesServiceIF.BOOKMARKS or from the list of the symbolic representatons of the folder in the Paternt Favorites root tree
   * @param iSession The CATSession
   * @param iObjectName The name of the new object folder to create. If null the time date of this call is used to name the folder
   * @param iDescription The descritpion of the new object folder to create. If null the time date of this call is used to describe the folder
   * @param iObjectPortalTypeDocName The portal type name of the new object folder created to store a symbolic representation of the new folder.
   * If null, a default one is taken.
   * @param iParentFavoritesType - FavoritesServiceIF.POWERLINKS, FavoritesServiceIF.BOOKMARKS or the value of favType of the returned PortalObjectDescriptionsIF.getAttributesValue() method
   * of the PPRObjectDescription of the PortalTreeNode which represents a folder in the Favorites tree (type of the integer/favorites support). 
   * @return The PortalUID of the folder if the operation was successfull or null.
   */
  public PortalUID createFolder(CATSession iSession, String iObjectName, String iDescription, String iObjectPortalTypeDocName, int iParentFavoritesType);
}
