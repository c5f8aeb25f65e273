// Stand-in for PersistentCookieJar's ClearableCookieJar (com.github.franmontiel:PersistentCookieJar, JitPack only):
// an OkHttp CookieJar that can drop its session cookies or all of its cookies.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /** Drops the cookies that are not persisted (session cookies); the persisted ones stay. */
    void clearSession();

    /** Drops every cookie, persisted ones included. */
    void clear();
}
