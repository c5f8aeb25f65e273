// Stand-in for ExoPlayer's Cronet extension CronetEngineWrapper (com.google.android.exoplayer:extension-cronet, not
// served). There is no Cronet engine here: CronetDataSource.Factory makes its requests with ExoPlayer's
// DefaultHttpDataSource instead, so the wrapper holds nothing.
package com.google.android.exoplayer2.ext.cronet;

import android.content.Context;

public final class CronetEngineWrapper {
    public CronetEngineWrapper(Context context) {
    }
}
