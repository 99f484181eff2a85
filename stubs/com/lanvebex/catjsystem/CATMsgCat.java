package com.lanvebex.catjsystem;

import com.lanvebex.catjsystem.catjsyenv.CATEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Stand-in for the framework's message catalog (CATMsgCat), for building and running PPRNBbase
 * here. A catalog is the file resources/msgcatalog/<catalog>.properties found on CATInstallPath;
 * each catalog is read once.
 */
public class CATMsgCat {

    private CATEnvironment _env = null;
    private Hashtable _catalogs = new Hashtable();

    CATMsgCat(CATEnvironment env) {
        _env = env;
    }

    /**
     * Returns the message of the key in the catalog, or null when the catalog or the key is
     * missing.
     */
    public synchronized String get(String catalog, String key) {
        if (catalog == null || key == null)
            return null;
        Properties messages = (Properties) _catalogs.get(catalog);
        if (messages == null) {
            messages = new Properties();
            String installPath = _env == null ? null : _env.getValue("CATInstallPath", null);
            File file = CATUtilities.searchFile(installPath,
                    "resources" + File.separator + "msgcatalog" + File.separator + catalog + ".properties");
            if (file != null) {
                try {
                    InputStream in = new FileInputStream(file);
                    try {
                        messages.load(in);
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            _catalogs.put(catalog, messages);
        }
        return messages.getProperty(key);
    }
}
