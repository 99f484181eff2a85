package com.lanvebex.catjsystem;

import java.io.File;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Stand-in for the framework's CATUtilities, for building and running PPRNBbase here.
 * A path list is a list of folders joined by File.pathSeparator, searched in order.
 */
public class CATUtilities {

    /**
     * Returns the first existing file entry/relativeName of the path list, or null.
     */
    public static File searchFile(String pathList, String relativeName) {
        if (pathList == null || relativeName == null)
            return null;
        StringTokenizer entries = new StringTokenizer(pathList, File.pathSeparator);
        while (entries.hasMoreTokens()) {
            File file = new File(entries.nextToken(), relativeName);
            if (file.isFile())
                return file;
        }
        return null;
    }

    /**
     * Returns the files of entry/dir whose names end with ext, entry by entry, each entry's files
     * sorted by name. The array is empty when none is found.
     */
    public static File[] searchFiles(String pathList, String dir, String ext) {
        Vector found = new Vector();
        if (pathList != null) {
            StringTokenizer entries = new StringTokenizer(pathList, File.pathSeparator);
            while (entries.hasMoreTokens()) {
                File[] files = new File(entries.nextToken(), dir).listFiles();
                if (files == null)
                    continue;
                Arrays.sort(files);
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isFile() && files[i].getName().endsWith(ext))
                        found.addElement(files[i]);
                }
            }
        }
        File[] result = new File[found.size()];
        found.copyInto(result);
        return result;
    }

    /**
     * Returns the names of the files that searchFiles finds, without ext.
     */
    public static String[] searchFileNames(String pathList, String dir, String ext) {
        File[] files = searchFiles(pathList, dir, ext);
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            String name = files[i].getName();
            names[i] = name.substring(0, name.length() - ext.length());
        }
        return names;
    }
}
