/*
 * Checks that CookiesManagerFactory gives one factory per CATSession and null for a null session.
 * It also checks that the factory keeps a separate cookie list per adapter name, and that repeated
 * sets merge into that list by cookie name.
 */
package com.lanvebex.PPRNBbase.cookies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsyenv.CATEnvironment;

import java.util.Properties;

import org.junit.Test;

public class CookiesManagerFactoryTest {

    private static CATSession newSession() {
        return new CATSession(new CATEnvironment(new Properties()));
    }

    /**
     * Renders cookies as "name=value " in array order, so both the merge result and its order can
     * be checked as one string.
     */
    private static String cookies(AdapterCookie[] cookies) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < cookies.length; i++)
            text.append(cookies[i].getName()).append('=').append(cookies[i].getValue()).append(' ');
        return text.toString();
    }

    @Test
    public void eachSessionHasOneFactoryKeepingCookiesPerAdapter() {
        CATSession session = newSession();
        CookiesManagerFactory factory = CookiesManagerFactory.getCookiesManagerFactory(session);
        assertSame(factory, CookiesManagerFactory.getCookiesManagerFactory(session));
        assertNotSame(factory, CookiesManagerFactory.getCookiesManagerFactory(newSession()));
        assertNull(CookiesManagerFactory.getCookiesManagerFactory(null));
        // An adapter with no cookies gives null rather than an empty array.
        assertNull(factory.getCookies("RemoteFile"));
        factory.setCookie("RemoteFile", new AdapterCookie("token", "t1"));
        assertEquals("token=t1 ", cookies(factory.getCookies("RemoteFile")));
        assertNull(factory.getCookies("Other"));
    }

    @Test
    public void cookiesMergeByName() {
        CookiesManagerFactory factory = CookiesManagerFactory.getCookiesManagerFactory(newSession());
        factory.setCookies("A", new AdapterCookie[] {new AdapterCookie("a", "1"), new AdapterCookie("b", "1")});
        // This set replaces b's value and appends c after the existing cookies. It skips both the
        // null entry and the cookie with a null name, which gives "a=1 b=2 c=1 ".
        factory.setCookies("A", new AdapterCookie[] {new AdapterCookie("b", "2"), null, new AdapterCookie(null, "x"),
                                                      new AdapterCookie("c", "1")});
        // An empty array leaves the stored cookies as they are.
        factory.setCookies("A", new AdapterCookie[0]);
        // Cookie a under adapter B does not touch cookie a under adapter A.
        factory.setCookie("B", new AdapterCookie("a", "B"));
        assertEquals("a=1 b=2 c=1 ", cookies(factory.getCookies("A")));
        assertEquals("a=B ", cookies(factory.getCookies("B")));
    }
}
