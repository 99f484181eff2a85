/*
 * Creates an object whose class name is stored under a key in a properties file. It builds a
 * search path by appending a resource directory to each entry of the session's install path,
 * searches that path for the file, reads the key through JExtProperties and instantiates the named
 * class with its no-argument constructor. A blank file name, an unfound file, a missing key or a
 * failed instantiation each give null.
 */
package com.lanvebex.PPRNBbase.resource;

import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.CATUtilities;

import java.io.File;
import java.util.StringTokenizer;

public class ResourceProvider {
    
    
	public static Object getResourceImplementation(CATSession iCATSession, String iResourceDir,String iFileName, String iKey)
	{
                
            Object resourceImpl = null;
            File f_file = null;
    
            if (iFileName == null || iFileName.trim().length()==0){
                return resourceImpl;
            }				

            String installPath = iCATSession.getEnv().getValue("CATInstallPath",null);
            String s_installPath= "";
            if(iResourceDir!=null){
                String s_Dir = iResourceDir.trim();
                if(s_Dir.length()>0){
                    String fileSeparator = System.getProperty("file.separator");        
                    if(!s_Dir.endsWith(fileSeparator)){
                        s_Dir = s_Dir + fileSeparator; 
                    }
                    // Example with install path "/a:/b" and iResourceDir "res" on a system using
                    // "/" and ":": s_Dir becomes "res/", and the loop builds "/a/res/:/b/res/".
                    StringTokenizer iDirectoriesNames = new StringTokenizer(installPath,File.pathSeparator);
                    while (iDirectoriesNames.hasMoreTokens())
                {
                	if(s_installPath.length()>0){
                            // We already had one installPath so we add a path separator
                            s_installPath+= File.pathSeparator;                        
                        }
                        String currentDir= iDirectoriesNames.nextToken();
                        if(!currentDir.endsWith(fileSeparator) &&!s_Dir.startsWith(fileSeparator) ){
                            currentDir+= fileSeparator;
                        }
                        currentDir += s_Dir;
			s_installPath += currentDir;
		}
                }
                
            }
            // A null or blank iResourceDir leaves the built path empty, so the file is searched
            // under the plain install path.
            if(s_installPath.length()==0)
                s_installPath=installPath;
        
            System.out.println("ResourceProvider getResourceImplementation s_installPath=" + s_installPath + " iFileName="+iFileName);
            f_file = CATUtilities.searchFile(s_installPath,iFileName);
            System.out.println("ResourceProvider getResourceImplementation f_file=" + f_file);
            if(f_file != null)
            {                
                JExtProperties properties= new JExtProperties(f_file);
                String className = properties.getProperty(iKey);
                Class classDef = null;
                if(className!=null){
                    try{
                        classDef =Class.forName(className);
                        // Any failure loading or instantiating the class is printed, and null is
                        // returned.
                        resourceImpl = classDef.newInstance();
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }
	return resourceImpl;
	}
}
