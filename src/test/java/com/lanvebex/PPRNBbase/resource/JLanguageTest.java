/*
 * Checks that JLanguage reads its two named bundles from resources/language on the install path
 * for the static locale, and that a key with no entry comes back as itself. The setup writes
 * English and partial French Widgets files and an English-only Messages file. restore resets the
 * locale and the current session, both of which are shared statics.
 */
package com.lanvebex.PPRNBbase.resource;

import static org.junit.Assert.assertEquals;

import com.lanvebex.PPRNBbase.TestSessions;
import com.lanvebex.catjsystem.CATSession;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JLanguageTest {

    @Rule
    public TemporaryFolder install = new TemporaryFolder();

    @Before
    public void englishSession() throws Exception {
        JLanguage.setLocale(Locale.ENGLISH);
        TestSessions.write(install.getRoot(), "resources/language/Widgets_en.properties", "ok=OK\ncancel=Cancel\n");
        TestSessions.write(install.getRoot(), "resources/language/Widgets_fr.properties", "ok=Valider\n");
        TestSessions.write(install.getRoot(), "resources/language/Messages_en.properties", "hello=Hello\n");
        TestSessions.newCurrentSession(install.getRoot().getPath(), null);
    }

    @After
    public void restore() {
        JLanguage.setLocale(Locale.ENGLISH);
        CATSession.setCurrentSession(null);
    }

    @Test
    public void widgetsAndMessagesComeFromTheLanguageBundles() {
        JLanguage language = new JLanguage("Widgets", "Messages");
        assertEquals("OK", language._getWidgetsString("ok"));
        assertEquals("Hello", language._getMessagesString("hello"));
        assertEquals("missing", language._getWidgetsString("missing"));
        // No None bundle exists, so the key itself is returned.
        assertEquals("hello", new JLanguage("None", "None")._getMessagesString("hello"));
    }

    @Test
    public void setLocaleReloadsEveryInstanceWithEnglishAsFallback() {
        JLanguage language = new JLanguage("Widgets", "Messages");
        // Changing the static locale after construction affects the instance already built; cancel
        // is absent from the French file and hello has no French Messages file, so both come from
        // English.
        JLanguage.setLocale(Locale.FRENCH);
        assertEquals("Valider", language._getWidgetsString("ok"));
        assertEquals("Cancel", language._getWidgetsString("cancel"));
        assertEquals("Hello", language._getMessagesString("hello"));
        assertEquals("Valider", new JLanguage("Widgets", "Messages")._getWidgetsString("ok"));
    }
}
