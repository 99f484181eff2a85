package com.lanvebex.PPRNBbase.icon;

import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.CATSetting;
import com.lanvebex.catjsystem.CATUtilities;
import com.lanvebex.catjsystem.CATXMLNode;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;
import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlDefaultNode;

import java.io.File;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class IconsServices {
	
	// Trace used for traces
	private static CATIMonitor _trace = CATMonitorManager.get("PPRNBbase");

	// Used when a same type is defined for several icons
  public static final String UNDEFINED_TYPE = "undefined";

	// Used when an icon is not found
  public static final String DEFAULT_ICON = "Shortcut.gif";

	// Used when an file icon is not found
  public static final String DEFAULT_FILE_ICON = "icons/I_File_Unknown.gif";

	// Table used to map objects types to the associated icon
	static Hashtable _iconsTable = null;


	/**
	 * Gives access to the default icons table
	 *
	 * @param session Session of the current user
	 *
	 * @return Returns a reference on the default icons table
	 */
	private static final Hashtable getIconsTable(CATSession session){
	  // The field is read once into a local, so the null check and the return see the same table.
	  // The lock is taken only when no table exists yet.
	  Hashtable iconsTable = _iconsTable;
		if(iconsTable == null){
		  iconsTable = reloadIconsTable(session, false);
		}
		return iconsTable;// return the default table
	}


	/** 
	 * Reloads the icons table from the on disk definition.
	 *
	 * @param session Session of the current user
	 * @param forceReload Forces reload even if the associated table is not null
	 *
	 * @return Returns a reference on the newly loaded icons table
	 */
	public static final synchronized Hashtable reloadIconsTable(CATSession session, boolean forceReload){
		  Hashtable iconsTable = _iconsTable;
		  // Checked again under the lock, so two threads that both saw null build the table once.
		  // A forced reload always builds a new table.
		  if(iconsTable == null || forceReload){
	      iconsTable = new Hashtable();
		    initializeIconsList(session, iconsTable, null, true);
		    // The field is replaced only after the new table is filled. Until then, callers keep
		    // using the previous table.
		    _iconsTable = iconsTable;// store the new instance
		  }
		  return iconsTable;// return the new table
	}


	/**
	 * Returns an icon name for a given type.
	 *
	 * @param session Session of the current user
	 * @param type A type for which one wants to get an icon name
	 *
	 * @return Returns the associated icon name. If type does not exist, the default undefined
	 *         icon is returned; if <I>undefined</I> is not defined, null is returned.
	 */
	public static final String getIconName(CATSession session, String type){
	  return getIconName(session, type, UNDEFINED_TYPE);
	}
	/**
	 * Returns an icon name for a given type.
	 *
	 * @param session Session of the current user
	 * @param type A type for which one wants to get an icon name
	 * @param defaultType A default type to proceed 
	 *
	 * @return Returns the associated icon name. If type does not exist, the <I>defaultType</I>
	 *         icon is returned; if <I>defaultType icon</I> is not defined, null is returned.
	 */
	public static final String getIconName(CATSession session ,String type, String defaultType){
	  Hashtable iconsTable = getIconsTable(session);
	  // Keys are stored in lower case, so the type is lowered before the lookup. defaultType is
	  // not lowered and must already be lower case. A null type goes straight to the default.
	  String icon = type == null ? null:(String)iconsTable.get(type.toLowerCase());
	  if(icon == null && defaultType != null){
	    icon = (String)iconsTable.get(defaultType);
	  }
	  return icon;
	}


	/** 
	 * Caches a new icon name into the icons table. This method may be usefull if one wants to cache
	 * a new icon for a file extension.
	 *
	 * @param session Session of the current user
	 * @param fileExtension Key to use to cache the icon name
	 * @param iconName An icon name
	 *
	 * @return Returns the previous value of the specified key in the icons table, or null if it 
	 *         did not have one.
	 */
	public static final String cacheIconName(CATSession session, String fileExtension, String iconName){
	  // The key is lowered like the table's keys, so getIconName finds it whatever the case of the
	  // type. This changes the table shared by all callers. A null key or value throws
	  // NullPointerException.
	  return (String)getIconsTable(session).put(fileExtension.toLowerCase(), iconName);	
	}


	/** 
	 * Initializes the icons table with the default icons list
	 *
	 * @param session Session of the current user
	 * @param iconsTable An empty icons table
	 * @param iconTypeList An empty vector
	 * @param includesMTOverride If true MT override are included
	 * 
	 * Note :
	 * 
	 * 1. The iconsTable vector is necessary.
	 * 2. The iconTypeList vector is optional and may be useful to list
	 *    types attached to the returned icons table.
	 */
	public static final void initializeIconsList(CATSession session, Hashtable iconsTable, Vector iconTypeList, boolean includesMTOverride){
	  // A null table makes the call do nothing.
	  if(iconsTable != null){
			if(session == null){
		    session = CATSession.getCurrentSession();
			}
		try {
			boolean defaultXML = true;
	      // When the IconsMTSettings setting parses to a root node, it replaces the .icons files
	      // completely. The files are read only when the setting is absent or gives no node.
	      if(includesMTOverride){
            // look for iconsList in configuration setting first
	          CATSetting userSetting = new CATSetting(session.getEnv(), true);
	          byte[] xmlByteStream = userSetting.getXML("PPRNavigator","IconsMTSettings",null);
	          if(xmlByteStream != null){
					  // Decoded with the platform default charset.
					  String tag = new String(xmlByteStream);
						CATXMLNode xmlRoot = CATXMLNode.createNode(new StringReader(tag));
						if(xmlRoot != null){
	            defaultXML = false;
						  initializeIconsList(session, iconsTable, iconTypeList, xmlRoot);
						}
					}
	      }
	    
	      if(defaultXML){
					// Look for the .icons files under the install path, iconsList.icons first
					File[] filesInit = CATUtilities.searchFiles(session.getEnv().getValue("CATInstallPath", null),
				                                              "resources/icons", ".icons");
					// iconsList.icons is loaded first. Because the first definition of a type
					// wins, its entries take precedence over all other .icons files. Only the
					// first file with that name is read; both loops skip the rest.
					int cp = -1;
					while(++cp<filesInit.length){
					  if("iconsList.icons".equals(filesInit[cp].getName())){
				      if(_trace.isTracing(1)){
				        _trace.traceText("IconsServices.initializeIconsList processing file "+filesInit[cp].getName());
				      }
				      initializeIconsList(session, iconsTable, iconTypeList, CATXMLNode.createNode(filesInit[cp]));
				      break;
					  }
					}
					cp = -1;
					while(++cp<filesInit.length){
					  if(!"iconsList.icons".equals(filesInit[cp].getName())){
				      if(_trace.isTracing(1)){
				        _trace.traceText("IconsServices.initializeIconsList processing file "+filesInit[cp].getName());
				      }
				      initializeIconsList(session, iconsTable, iconTypeList, CATXMLNode.createNode(filesInit[cp]));
					  }
					}
			  }
			} catch (Exception e) {
				// Any exception ends loading. Entries already put stay in the table, so the table
				// can be partial.
				_trace.traceException("IconsServices.initializeIconsList", e);
		    e.printStackTrace();
			}
		}
	}


	/** 
	 * Initializes the icons table with the default icons list definition passed as a xml node
	 *
	 * @param session Session of the current user
	 * @param iconsTable An empty string table
	 * @param iconTypeList An empty vector
	 * @param xmlNode XML node containing the list of the icons name by types
	 * 
	 * Note :
	 * 
	 * 1. The iconsTable vector is necessary.
	 * 2. The iconTypeList vector is optional and may be useful to list
	 *    types attached to the returned icons table.
	 */
	private static final void initializeIconsList(CATSession session, Hashtable iconsTable, Vector iconTypeList, CATXMLNode xmlNode){
	  if(iconsTable != null && xmlNode != null){
		  // Each child node is one entry, with a types attribute and a name attribute.
		  Enumeration entries = ((CATXmlDefaultNode)xmlNode).getChildren();
		  while(entries.hasMoreElements()){
			  CATXMLNode xmlNodeDef = (CATXMLNode)entries.nextElement();	
		    // Type keys are lowered here to match the lowered lookup in getIconName.
		    String key = xmlNodeDef.getAttr("types","").toLowerCase();
		    String icon = xmlNodeDef.getAttr("name","");
			  // The first definition of a type is kept. Later duplicates are only traced: they are
			  // never stored or added to iconTypeList.
			  if(iconsTable.containsKey(key)){
        	if(_trace.isTracing(1)){
				    _trace.traceText("IconsServices.initializeIconsList WARNING multiple entries for "+key+":"+iconsTable.get(key)+"/"+icon);
          }		  	
			  }
			  else{
				  iconsTable.put(key,icon);
		   	  if(iconTypeList != null){
		  	    iconTypeList.addElement(key);
		  	  }
			  }
		  }
	  }
  }

}
