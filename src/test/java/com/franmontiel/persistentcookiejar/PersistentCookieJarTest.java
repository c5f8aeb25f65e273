package com.franmontiel.persistentcookiejar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.Arrays;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersistentCookieJarTest {
    private final HttpUrl url = HttpUrl.get("https://api.lanvalio.test/sb/login");

    /** A jar as the app makes one; a new one over the same preferences is the jar after a restart. */
    private PersistentCookieJar newJar() {
        return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void persistentCookiesOutliveARestartUntilCleared() {
        Cookie session = Cookie.parse(url, "session=abc; Path=/");
        Cookie login = Cookie.parse(url, "login=token1; Path=/; Max-Age=3600");
        newJar().saveFromResponse(url, Arrays.asList(session, login));
        newJar().saveFromResponse(url, Arrays.asList(Cookie.parse(url, "login=token2; Path=/; Max-Age=3600")));

        List<Cookie> afterRestart = newJar().loadForRequest(url);
        assertEquals(1, afterRestart.size());
        assertEquals("login", afterRestart.get(0).name());
        assertEquals("token2", afterRestart.get(0).value());

        newJar().clear();
        assertTrue(newJar().loadForRequest(url).isEmpty());
    }
}
