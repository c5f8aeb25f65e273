/*
 * Class loading reads the empty DRM session reference and discards it; noOp has no effect.
 */
package drm.session;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public abstract class DrmSessionDefaults {
  static {
    DrmSessionManager.DrmSessionReference emptyReference = DrmSessionManager.DrmSessionReference.EMPTY;
  }

  public static void noOp() {
    // do nothing
  }
}
