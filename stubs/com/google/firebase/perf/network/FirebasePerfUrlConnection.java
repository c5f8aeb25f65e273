// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (com.google.firebase:firebase-perf,
// not served by any registry). Nothing is measured: instrument hands the connection back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Returns the given URLConnection itself, so the caller's cast and request work unchanged. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
