package com.lanvebex.catjsystem.catjsyenv;

import java.util.Properties;

/**
 * Stand-in for the framework's CATEnvironment, for building and running PPRNBbase here.
 * A value comes from the given properties, else from the process environment variable of that
 * name, else from the caller's default. CATInstallPath is a File.pathSeparator list of folders.
 */
public class CATEnvironment {

    private Properties _values = null;

    public CATEnvironment(Properties values) {
        _values = values == null ? new Properties() : values;
    }

    public String getValue(String name, String defaultValue) {
        String value = _values.getProperty(name);
        if (value == null)
            value = System.getenv(name);
        return value == null ? defaultValue : value;
    }
}
