package com.lanvebex.PPRNBbase;

import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsyenv.CATEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Test helper: makes a current session as the host does, and writes the files the library reads.
 */
public class TestSessions {

    /**
     * A new current session whose CATInstallPath is installPath (folders joined by
     * File.pathSeparator) and, when not null, CATUserSettingPath is settingPath.
     */
    public static CATSession newCurrentSession(String installPath, File settingPath) {
        Properties values = new Properties();
        values.setProperty("CATInstallPath", installPath);
        if (settingPath != null)
            values.setProperty("CATUserSettingPath", settingPath.getAbsolutePath());
        CATSession session = new CATSession(new CATEnvironment(values));
        CATSession.setCurrentSession(session);
        return session;
    }

    /**
     * Writes text as UTF-8 to root/relativePath, making its folders.
     */
    public static File write(File root, String relativePath, String text) throws IOException {
        File file = new File(root, relativePath);
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes("UTF-8"));
        } finally {
            out.close();
        }
        return file;
    }
}
