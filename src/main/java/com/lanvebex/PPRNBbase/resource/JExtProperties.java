/*
 * Loads key/value settings from a properties file and answers lookups from its own entries first,
 * then from a separately held default Properties object. Two constructors find the file by
 * searching for resources/<name> under the environment's CATInstallPath value, and the third reads
 * a given file directly; in all of them a read failure is printed, not thrown. The typed and
 * defaulted getters all go through the overridden getProperty, so they see the fallback too.
 */
package com.lanvebex.PPRNBbase.resource;

import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.CATTrace;
import com.lanvebex.catjsystem.CATUtilities;
import com.lanvebex.catjsystem.catjsyenv.CATEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Utilitaire sur la user Final Resource 
 * 
 */
public class JExtProperties extends Properties {

    /**
     * Fallback consulted only when this object has no value for a key; the File constructor leaves
     * it null, so there only the file's own entries answer.
     */
    Properties _default = null;
    private static CATTrace _trace = CATTrace.getTrace("PPRNBBaseProperties");    

    /**
     * Load UFR
     * @param nomFile The file name
     * @param defProp The default properties
     */
    public JExtProperties(String nomFile, Properties defProp ) throws IOException {
        CATSession session = null;
        CATEnvironment myEnv  = null;
        _default = defProp;
    
        // Without a current session or environment nothing is loaded, and only the defaults answer.
        session =  CATSession.getCurrentSession();
        if(session!=null)
                myEnv =  session.getEnv();
        
        if (myEnv != null) { 
            initProperties(myEnv, nomFile, defProp);
        }
    }


    public JExtProperties(CATEnvironment myEnv, String nomFile, Properties defProp ) throws IOException {
            _default = defProp;
            initProperties(myEnv, nomFile, defProp);
    }

    public JExtProperties(File iPropertyFile) {
        
        try (InputStream in = new FileInputStream(iPropertyFile)) {
            load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }  
    }
    
    
    
    /**
     * The environment is checked again here because the public constructor taking an environment
     * passes it on unchecked, so a null environment just loads nothing.
     */
    private void initProperties(CATEnvironment myEnv, String nomFile, Properties defProp) throws IOException {
        _trace.println("myEnv=" + myEnv);    
            
            if (myEnv != null) {        
                String myDir = myEnv.getValue("CATInstallPath", "\\"); 
                String fileSeparator = System.getProperty("file.separator");        

                // For nomFile "app.properties" on a system using "/" this gives
                // "/resources/app.properties", which is searched for under the install path.
                String find = fileSeparator + "resources" + fileSeparator + nomFile;
                File f_file = CATUtilities.searchFile(myDir,find);

                _trace.println("??????????????????????? file " + find + " found=" + f_file);
                
                // When no file is found the object stays empty and no exception is raised.
                if(f_file != null)  {
                    try (InputStream in = new FileInputStream(f_file)) {
                        this.load(in);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }    
                        
            }
        
    }

    
    /**
     * A missing key, or a value that is not an integer, returns defaultValue.
     */
    public int getIntProperty(String key , int defaultValue) {
        String prop_str = getProperty(key);
        
        if ( prop_str == null ) {
            return defaultValue;
        }
        
        // Starting from defaultValue means a failed parse returns it: "42" gives 42, while "4x2"
        // prints a message and gives defaultValue.
        int value = defaultValue;
        try {
            value = Integer.parseInt(prop_str);
        }
        catch ( NumberFormatException e) {
            System.out.println("Key " + key + " is not an integer");
        }
        
            
        return value;
    }
    /**
     * A missing key, or a value that is not an integer, returns 0.
     */
    public int getIntProperty(String key) {
        return getIntProperty(key, 0);
    }
    public String getProperty(String key , String defaultValue) {
        String rc;

        // Because this calls the overriding getProperty, defaultValue is used only when neither
        // this object nor _default has the key.
        rc = getProperty(key);
        if ( rc == null ) {
            return defaultValue;
        } else {
            return rc;
        }
    }

    /*
     * (non-Javadoc)
     * @see java.util.Properties#getProperty(java.lang.String)
     */
    public String getProperty(String key) 
    {
        String value = super.getProperty(key);
        if (value == null && _default != null )
            value = _default.getProperty(key);
        return value;
    }
}
