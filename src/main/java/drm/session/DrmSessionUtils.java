package drm.session;

import com.google.android.exoplayer2.drm.DrmSession;

public abstract class DrmSessionUtils {

  /**
   * Always false, whatever session is passed.
   */
  public static boolean canReuse(DrmSession drmSession) {
    return false;
  }

  public static void replaceSession(
      DrmSession oldSession,
      DrmSession newSession) {

    // Same instance, or both null: acquiring and releasing would leave counts unchanged, so skip.
    if (oldSession == newSession) {
      // Do nothing.
      return;
    }

    // Acquire the new session before releasing the old one.
    if (newSession != null) {
      // Acquiring first keeps a session shared by both references from dropping to zero references
      // in between.
      newSession.acquire(/* eventDispatcher= */ null);
    }

    if (oldSession != null) {
      oldSession.release(/* eventDispatcher= */ null);
    }
  }

}
