package drm.session;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Every dispatch method here has an empty body; the listener is never called and arguments are
 * ignored.
 */
public abstract class DrmSessionEventDispatch {
  public static void dispatchSessionAcquired(
      DrmSessionEventListener handles_null,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void dispatchSessionAcquiredWithState(
      DrmSessionEventListener handles_null,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      int state) {
  }

  public static void dispatchKeysLoaded(
      DrmSessionEventListener handles_null,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void dispatchKeysRestored(
      DrmSessionEventListener handles_null,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void dispatchKeysRemoved(
      DrmSessionEventListener handles_null,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void dispatchSessionReleased(
      DrmSessionEventListener handles_null,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void dispatchSessionError(
      DrmSessionEventListener handles_null,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      Exception e) {
  }
}
