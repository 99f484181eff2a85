package com.lanvebex.catjsystem;

import com.lanvebex.catjsystem.catjsyenv.CATEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for the framework's CATSetting, for building and running PPRNBbase here.
 * A setting attribute holding XML is the file <CATUserSettingPath>/<settingFile>/<attribute>.xml.
 */
public class CATSetting {

    private CATEnvironment _env = null;

    public CATSetting(CATEnvironment env, boolean b) {
        _env = env;
    }

    /**
     * Returns the bytes of the attribute's file, or defaultValue when there is no such file.
     */
    public byte[] getXML(String settingFile, String attribute, byte[] defaultValue) {
        String settingPath = _env == null ? null : _env.getValue("CATUserSettingPath", null);
        if (settingPath == null)
            return defaultValue;
        File file = new File(new File(settingPath, settingFile), attribute + ".xml");
        if (!file.isFile())
            return defaultValue;
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }
}
