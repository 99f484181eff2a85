package com.lanvebex.catjsystem;

import com.lanvebex.catjsystem.catjsyenv.CATEnvironment;

import java.util.Hashtable;

/**
 * Stand-in for the framework's CATSession, for building and running PPRNBbase here.
 * A session holds its environment, its message catalog and its own properties. There is no
 * current session until the host sets one.
 */
public class CATSession {

    private static CATSession _currentSession = null;

    private CATEnvironment _env = null;
    private CATMsgCat _msgCat = null;
    private Hashtable _properties = new Hashtable();

    public CATSession(CATEnvironment env) {
        _env = env;
    }

    public static CATSession getCurrentSession() {
        return _currentSession;
    }

    public static void setCurrentSession(CATSession session) {
        _currentSession = session;
    }

    public CATEnvironment getEnv() {
        return _env;
    }

    /**
     * The catalog is made on first use and reads its files from this session's CATInstallPath.
     */
    public synchronized CATMsgCat getMessageCatalog() {
        if (_msgCat == null)
            _msgCat = new CATMsgCat(_env);
        return _msgCat;
    }

    public Object getProperty(String name) {
        return _properties.get(name);
    }

    /**
     * Setting null removes the property.
     */
    public void setProperty(String name, Object value) {
        if (value == null)
            _properties.remove(name);
        else
            _properties.put(name, value);
    }
}
