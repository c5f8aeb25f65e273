// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (com.github.franmontiel:PersistentCookieJar, JitPack
// only): cookies kept in the SharedPreferences file "PersistentCookieJar", one entry per cookie (keyed as in
// SetCookieCache), each stored as its Set-Cookie header and read back with OkHttp's Cookie.parse.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        preferences = context.getSharedPreferences("PersistentCookieJar", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : preferences.getAll().values()) {
            String[] urlAndHeader = String.valueOf(value).split("\n", 2);
            HttpUrl url = urlAndHeader.length == 2 ? HttpUrl.parse(urlAndHeader[0]) : null;
            Cookie cookie = url == null ? null : Cookie.parse(url, urlAndHeader[1]);
            if (cookie != null) cookies.add(cookie);
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // the URL the cookie is parsed against on loading: its own domain and path
            String url = (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path();
            editor.putString(SetCookieCache.keyOf(cookie), url + "\n" + cookie);
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) editor.remove(SetCookieCache.keyOf(cookie));
        editor.apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
