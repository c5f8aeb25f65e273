/*
 * Static helper returning a fresh builder for picture-in-picture parameters on each call.
 */
package com.lanvalio.ui.main;

import android.app.PictureInPictureParams;

public abstract class PictureInPictureHelper {

    public static PictureInPictureParams.Builder newPictureInPictureParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
