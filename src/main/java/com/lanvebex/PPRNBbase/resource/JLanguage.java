/*
 * Supplies localized strings for two named resources, widgets and messages, each loaded as a
 * bundle from a file named <name>_<language>.properties under resources/language in the install
 * path. For any language other than English the English file is loaded too and set as parent, so
 * keys missing from the localized file are looked up there; if the localized file is absent the
 * English one is used alone. Each instance adds itself to a static registry when constructed, and
 * setLocale reloads the bundles of every registered instance when the language changes. Lookups
 * that fail return the key itself.
 */
package com.lanvebex.PPRNBbase.resource;

import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.CATUtilities;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.Vector;

/**
 * Manage Language Resource for this project.
 * The resource files are searched in the directories of the install path.
 * 
 */
public class JLanguage
{
    /**
     * Every constructed instance is added here and nothing shown removes it, so setLocale can
     * reach all of them.
     */
    private static Vector languageVector    = new Vector(0);
    /**
     * Shared by all instances; starts as the JVM default locale, and only its language part is
     * used to pick files.
     */
    private static Locale locale            = Locale.getDefault();

    protected PropertyResourceBundle    widgetsRB;
    protected PropertyResourceBundle    messagesRB;

    protected String widgetsFile;       // filename for the widgets
    protected String messagesFile;      // filename for the messages

    /**
     * Create all the stuff for the languages.
     * @param iWidgetsFile  The widgets filename
     * @param iMessagesFile The messages filename
     */
    public JLanguage(String iWidgetsFile, String iMessagesFile)
    {
        widgetsFile = iWidgetsFile;
        messagesFile = iMessagesFile;

        // Registration comes first, so the instance is in the registry even if both bundles fail
        // to load and stay null.
        JLanguage.registerLanguage(this);
        widgetsRB = createResourceBundle( iWidgetsFile );
        messagesRB = createResourceBundle( iMessagesFile );
    }

//---------------------------------------------------------------------------------------------------------
// Locale management
//---------------------------------------------------------------------------------------------------------
    /**
     * Get the current locale.
     * @return locale  The locale
     */
    public static Locale getLocale()
    {
        return locale;
    }

    /**
     * Sets the current locale. If it is necessary, reloads all the registered 'JLanguage' instances.
     * @param newLocale The locale
     */
    public static void setLocale(Locale newLocale)
    {
        // Only the language is compared, so changing from fr_FR to fr_CA returns here and reloads
        // nothing.
        if(newLocale.getLanguage().compareTo(locale.getLanguage()) == 0) return;
        locale = newLocale;

        PropertyResourceBundle resourceBundle;
        JLanguage language;

        for(int i=0; i<languageVector.size(); i++) 
        {
            language = (JLanguage)languageVector.elementAt(i);
            resourceBundle = language.createResourceBundle(language.widgetsFile);

            // A failed reload keeps the bundle already held, so an instance can keep text in the
            // previous language.
            if(resourceBundle!=null)
            {
                language.widgetsRB = resourceBundle;
            }

            resourceBundle = language.createResourceBundle(language.messagesFile);
            if(resourceBundle!=null)
            {
                language.messagesRB = resourceBundle;
            }
        } 
    }

//---------------------------------------------------------------------------------------------------------
// Methods to manage the 'languageVector' instances
//---------------------------------------------------------------------------------------------------------
    public static void registerLanguage(JLanguage language)
    {
        if(language == null) return;
        // JLanguage does not override equals, so this skips only re-adding the same instance.
        if(languageVector.contains(language)) return;
        languageVector.addElement(language);
    }

//---------------------------------------------------------------------------------------------------------
// Methods to create 'PropertyResourceBundle' instances
//---------------------------------------------------------------------------------------------------------
    protected PropertyResourceBundle createResourceBundle(String resourceName)
    {
         return createResourceBundle(resourceName, null);
    }

    /**
     * Builds <separator>resources<separator>language<separator><name> and searches for it under
     * the session's install path, or under an empty path when there is no session; returns a
     * buffered stream the caller must close, or null when the file is not found or cannot be
     * opened.
     */
    protected InputStream findResourceLanguage(String criteriaFileName)
    {

         File myFile=null;
         FileInputStream file_input=null;
         BufferedInputStream buffered_input_stream=null;

         String installPath="";
         CATSession s_oSession=CATSession.getCurrentSession();
          if (s_oSession!=null){
            installPath = s_oSession.getEnv().getValue("CATInstallPath", "\\"); 
          }
         System.out.println(">>>>>>>>>>>>>> JLanguage MyEnv=" + installPath);    
            
         String fileSeparator = System.getProperty("file.separator");        
         String find = fileSeparator + "resources" + fileSeparator + "language" + fileSeparator + criteriaFileName;
         System.out.println("New JLanguage find=" + find);
         myFile = CATUtilities.searchFile(installPath,find);
	 if( myFile != null )
           try
	   {
		 file_input= new FileInputStream(myFile);     
           } 
           catch(FileNotFoundException eFileNotFoundException)
              { eFileNotFoundException.printStackTrace();               
              }
          if( file_input != null )
           buffered_input_stream = new BufferedInputStream(file_input);
          
          System.out.println("New JLanguage resource=" + buffered_input_stream);
          return buffered_input_stream;
    }
        
    /**
     * Example with locale fr and resourceName "widgets": widgets_fr.properties and
     * widgets_en.properties are both opened, the fr bundle becomes the result and the en bundle
     * its parent; with only the en file present the en bundle is returned without a parent; with
     * locale en only widgets_en.properties is tried. A non-null linkedRB gets the new bundle
     * attached at the end of its parent chain.
     */
    protected PropertyResourceBundle createResourceBundle(String resourceName,PropertyResourceBundle linkedRB)
    {
        if(resourceName==null || resourceName.length()==0) return null;

        String language = JLanguage.locale.getLanguage();
        InputStream resource = findResourceLanguage(resourceName+"_"+language+".properties");
        InputStream linkedRc = null;
        if(language.compareTo("en")!=0)
        {
           linkedRc = findResourceLanguage(resourceName+"_en"+".properties");
           if ( (resource == null) )
           {
                resourceName=resourceName+"_en"+".properties";
                resource = linkedRc;
                linkedRc = null;
           }
        }
        
        // Neither file was found, so the caller gets a null bundle.
        if (resource == null)     return null; // error

        LinkedPropertyResourceBundle resourceBundle = null;
        try 
        {
		resourceBundle = new LinkedPropertyResourceBundle(this,resource);
                // The PropertyResourceBundle constructor reads all entries at once, so the stream
                // can be closed right after.
                resource.close();
                
                if(resourceBundle!=null)
                {
                    if(linkedRB!=null)
                    {
                        // The walk casts every bundle in the chain, so linkedRB and all its
                        // ancestors must be LinkedPropertyResourceBundle instances.
                        LinkedPropertyResourceBundle Lrb = (LinkedPropertyResourceBundle) linkedRB;
                        PropertyResourceBundle parent=Lrb.getParentBundle();
                        while(parent!=null)
                        {
                          Lrb = (LinkedPropertyResourceBundle) parent;
                          parent=Lrb.getParentBundle();
                        }
                        Lrb.setParentBundle(resourceBundle);
                    }
                    if (linkedRc != null)
                    {
                        PropertyResourceBundle linkedResourceBundle = null;
                        try 
                        {
                             // If the English bundle fails to build, the error is printed and the
                             // localized bundle is still returned, just without a parent.
                             linkedResourceBundle = new LinkedPropertyResourceBundle(this,linkedRc);
                             linkedRc.close();
                             if(linkedResourceBundle!=null)
                             {
                                 resourceBundle.setParentBundle(linkedResourceBundle);
                             }
                        }
                        catch (Exception e) 
                        {
                            e.printStackTrace();
                        }
                    }
                }
	}
	catch (Exception e) 
        {
            e.printStackTrace();
            // Any failure building the main bundle yields null, and the finally block still closes
            // both streams.
            return null;
	}
	finally
        {
            // Both streams are closed even when a bundle cannot be built; a second close does nothing.
            try { resource.close(); if (linkedRc != null) linkedRc.close(); } catch (IOException e) { e.printStackTrace(); }
	}

	return resourceBundle;
    }

    //---------------------------------------------------------------------------------------------------------
// Getters
//---------------------------------------------------------------------------------------------------------
    /**
     * Get the widgets for the instance.
     * @param iKey  The widgets key
     * @return The associated string
     */
    public String _getWidgetsString(String iKey)
    {
        String key;
        System.out.println("_getWidgetsString Key=" + iKey);
        try
        {        
            // getString also searches the parent chain; a key missing everywhere, or a null
            // bundle, throws, and the catch returns the key itself, so a missing "OK" yields "OK".
            key = widgetsRB.getString(iKey);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            key =iKey;
        }
        return key;
    }

    /**
     * Get the messages for the instance.
     * @param iLabel  The messages key
     * @return The associated string
     */
    public String _getMessagesString(String iLabel)
    {
        String label;
        try
        {        
            // Same fallback as the widgets lookup: a missing key or an unloaded bundle returns
            // iLabel unchanged.
            label = messagesRB.getString(iLabel);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            label=iLabel;
        }
        return label;
    }

    //---------------------------------------------------------------------------------------------------------
// Utility class Linked Property Resource Bundle
//---------------------------------------------------------------------------------------------------------
static class LinkedPropertyResourceBundle extends PropertyResourceBundle
{
   private final JLanguage language;

   public LinkedPropertyResourceBundle(JLanguage language,InputStream stream) throws IOException
   {
       // Every entry is read from the stream here; the stream stays open and is closed by the
       // caller.
       super( stream );
       this.language = language;
   }

   /**
    *  Set the parent <code>PropertyResourceBundle</code>
    *  @param x   The parent resource bundle
    */
    public void setParentBundle(PropertyResourceBundle x)
    {
        // ResourceBundle.setParent is protected, so this public wrapper lets JLanguage link
        // bundles into a chain.
        setParent(x);
    }

   /**
    *  Get the parent <code>PropertyResourceBundle</code>
    *  @return The parent resource bundle
    */
   public PropertyResourceBundle getParentBundle()
   {
        // The cast holds as long as parents are set only through setParentBundle, which accepts
        // only a PropertyResourceBundle.
        return (PropertyResourceBundle)parent;
   }
}

}
