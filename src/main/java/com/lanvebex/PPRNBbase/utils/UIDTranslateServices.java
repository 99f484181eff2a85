package com.lanvebex.PPRNBbase.utils;

import com.lanvebex.PPRNBbase.exception.TranslateServiceException;
import com.lanvebex.PPRNBbase.interfaces.ITranslateService;
import com.lanvebex.PPRNBbase.resource.JExtProperties;
import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.CATUtilities;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * services recuperation de la bonne instance du service d'extraction
 * @see ITranslateService
 */

public class UIDTranslateServices
{
	public static final int TRANSLATE_3D_SERVICE = 3;
	public static final int TRANSLATE_2D_SERVICE = 2;

 
	private static final String COMPONENT_NAME = "PPRNBbase";
	private static CATIMonitor _trace = CATMonitorManager.get(COMPONENT_NAME);

	/**
	 * Maps adapter ids to implementation class names, merged from all .settings files. It stays
	 * null until a load finds at least one file.
	 */
	private static Hashtable translateClass = null;

	/**
	 * Returns false and leaves the table null when no .settings file is found, so a later lookup
	 * tries again. When two files define the same key, the file read later wins. A file that fails
	 * to read is skipped, and the result is still true.
	 */
	private static synchronized boolean initFileProperties(CATSession iSession)
	{

		// Recupere la liste des fichiers .settings situes dans
		// resources/convertor/ sous CATInstallPath

		String _sep = System.getProperty("file.separator");

		String[] infoTab = CATUtilities.searchFileNames(
			iSession.getEnv().getValue("CATInstallPath",null), 
			"resources" + _sep + "convertor" + _sep, 
			".settings" );

		if ((infoTab == null) || (infoTab.length == 0))
			return false;

		translateClass = new Hashtable();

		for (int j = 0; j < infoTab.length; j++)
		{
			try
			{
				_trace.traceText("init file properties ["+infoTab[j]+"]");  

				Hashtable htable = new JExtProperties("convertor" + _sep + infoTab[j] + ".settings",null);
				Enumeration keys = htable.keys(); 
	     		while (keys.hasMoreElements())
	     		{
       			String key = (String) keys.nextElement(); 
       			translateClass.put(key, htable.get(key));
	     		}
	    		}
	    	catch (IOException e)
	    		{
				e.printStackTrace();
			}
    	}
		return true;
	}//initFileProperties()

	/**
	 * Null when the adapter has no entry, and "" when no .settings file was found. Synchronized
	 * with the load, so no caller reads the table while it is being filled.
	 */
	private static synchronized String getTranslateClass(CATSession iSession, String iAdapterID)
	{
		if ((translateClass == null ) &&  !initFileProperties(iSession)) 
			return "";
		return (String) translateClass.get(iAdapterID);
	}

	//==================================================================================================================

	/**
	 * my PortalUID positionne en session utilisateur 
	 * il recupere a partir des fichiers .settings
	 * le nom de la class d'implementation ITranslateService 
	 * translation par defaut
	 */
	public static String translate(CATSession aSession, PortalUID oPortalUID)
		throws TranslateServiceException
	{
		//recuperer la classe implementant le service d'extraction
		ITranslateService translateObject = UIDTranslateServices.getTranslateServiceFor(aSession, oPortalUID.getAdapter()); 
		// Null when no service is mapped to the adapter. Errors from the service itself propagate
		// as TranslateServiceException.
		if (translateObject != null) 
		{
			_trace.traceText("ITranslateService ["+oPortalUID.getAdapter()+"] not null");
			//lancer l'extraction par cette classe
			return translateObject.translate(oPortalUID);
		}
		return null;
	}

	/**
	 * my PortalUID positionne en session utilisateur 
	 * il recupere a partir des fichiers .settings
	 * le nom de la class d'implementation ITranslateService
	 * translation 2D/3D 
	 * @param iTranslateType translation 2D/3D 
	 */
	public static String translate(CATSession aSession, int iTranslateType, PortalUID oPortalUID)
		throws TranslateServiceException
	{
		//recuperer la classe implementant le service d'extraction
		ITranslateService translateObject = 
			UIDTranslateServices.getTranslateServiceFor(aSession, oPortalUID.getAdapter(), iTranslateType); 
		if (translateObject != null)
		{
			_trace.traceText("ITranslateService ["+oPortalUID.getAdapter()+"] not null");
			//lancer le service
			return translateObject.translate(oPortalUID);
		}
		return null;
	}

	/**
	 * methode static sans passer la CATSession
	 * recupere la CATSession en cours et execute la methode
	 * public static String translate(CATSession aSession, PortalUID oPortalUID)
	 * @see #translate(CATSession, PortalUID)
	 */
	public static String translate(PortalUID oPortalUID)
		throws TranslateServiceException
	{
		return UIDTranslateServices.translate(CATSession.getCurrentSession(), oPortalUID);
	}

	public static ITranslateService getTranslateServiceFor(CATSession iSession, String iAdapterID, int iTranslateType)
	{
		ITranslateService instance = null;
		String translateClass = null;
		

		// Spaces become '+' before lookup, so settings keys must use the '+' form: "My Adapter" is
		// looked up as "My+Adapter".
		String _adapterID = iAdapterID.replace(' ', '+');

		System.err.println("getTranslateServiceFor iAdapterID="+_adapterID+" iTranslateType="+iTranslateType);

		// For 2D or 3D, the key with suffix "_2D" or "_3D" is tried first, falling back to the
		// plain id. Any other value, including 0 from the two-argument overload, uses only the
		// plain id.
		switch (iTranslateType)
		{
		case TRANSLATE_2D_SERVICE:
			translateClass = getTranslateClass(iSession, _adapterID + "_2D");
			if (translateClass == null)
			{
				translateClass = getTranslateClass(iSession, _adapterID);
			}
			break;
		case TRANSLATE_3D_SERVICE:
			translateClass = getTranslateClass(iSession, _adapterID + "_3D");
			if (translateClass == null)
			{
				translateClass = getTranslateClass(iSession, _adapterID);
			}
			break;
		default:
			translateClass = getTranslateClass(iSession, _adapterID);
			System.err.println("getTranslateServiceFor default="+translateClass);
			break;
		}
		
		if (translateClass != null)
		{
		  instance = getTranslateInstance(translateClass);
		}      	
		return instance;
	}


	/**
	 * @param iSession session en cours
	 * @param iAdapterID adaptateur iAdapterID
	 * @return classe qui implemente ITranslateService pour cet iAdapterID
	 */
	public static ITranslateService getTranslateServiceFor(CATSession iSession, String iAdapterID)
	{
		// Type 0 matches neither constant, so only the plain adapter key is used.
		return getTranslateServiceFor(iSession, iAdapterID,0);
	}


	/**
	 * Loads the class by name and builds it through its no-argument constructor. The cast sits
	 * inside the try, so a missing class, a failed construction or a class not implementing
	 * ITranslateService all yield null.
	 */
	private static ITranslateService getTranslateInstance(String nameClass)
	{
		Class _Class = null;
		try
		{
			_Class = Class.forName(nameClass);
		}
		catch (Exception e)
		{
	    	e.printStackTrace();
	  }
	  if (_Class == null)
	    {
	      System.out.println("implementation was not found for "+nameClass);
	      return null;
	    }
	  else
	    {
	      Object instance = null;
	      try
		{
		  instance = _Class.newInstance();
		  return (ITranslateService)instance;
		}
	      catch (Exception e)
		{
	    	e.printStackTrace();
		}
	      return null;
	    }
	}

	/**
	 * recupere la CATSession en cours
	 * @param iAdapterID adaptateur iAdapterID
	 * @return classe qui implemente ITranslateService pour cet iAdapterID
	 * @see #getTranslateServiceFor(CATSession, String)
	 */
	public static ITranslateService getTranslateServiceFor(String iAdapterID)
	{
		return getTranslateServiceFor(CATSession.getCurrentSession(),iAdapterID);
	}
}//UIDTranslateServices
