/*
 * Static helpers over ExoPlayer's DrmSessionManager that never touch the manager passed in:
 * prepare and release do nothing.
 */
package drm.session;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public abstract class DrmSessionManagers {
  static {
    DrmSessionManager unsupportedManager = DrmSessionManager.DRM_UNSUPPORTED;
  }

  public static void prepare(DrmSessionManager drmSessionManager){
  }
  public static void release(DrmSessionManager drmSessionManager){
  }
  public static DrmSessionManager.DrmSessionReference acquireSessionReference(
      DrmSessionManager drmSessionManager,
      DrmSessionEventListener.EventDispatcher eventDispatcher,
      Format format) {
    // Returned for any manager, dispatcher or format, null included; releasing this reference does
    // nothing.
    return DrmSessionManager.DrmSessionReference.EMPTY;
  }
  public static DrmSessionManager getNoOpManager() {
    // The library's shared manager for content played without DRM.
    return DrmSessionManager.DRM_UNSUPPORTED;
  }
}
