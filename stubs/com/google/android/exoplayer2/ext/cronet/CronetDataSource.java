// Stand-in for ExoPlayer's Cronet extension CronetDataSource (com.google.android.exoplayer:extension-cronet, not
// served): its Factory hands on to ExoPlayer's DefaultHttpDataSource.Factory, which makes the same HTTP requests
// (user agent and default request properties included) over HttpURLConnection on the loader's thread.
package com.google.android.exoplayer2.ext.cronet;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;
import java.util.concurrent.Executor;

public final class CronetDataSource {
    private CronetDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {
        private final DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory();

        /** The engine and the executor are Cronet's; DefaultHttpDataSource needs neither. */
        public Factory(CronetEngineWrapper cronetEngineWrapper, Executor executor) {
        }

        public Factory setUserAgent(String userAgent) {
            http.setUserAgent(userAgent);
            return this;
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            http.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }

        @Override
        public HttpDataSource createDataSource() {
            return http.createDataSource();
        }
    }
}
