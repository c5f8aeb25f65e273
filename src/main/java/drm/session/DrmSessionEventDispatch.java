/*
 * Static entry points, one per DRM session event (acquired, with or without a state, keys loaded,
 * restored or removed, released, error), each taking a listener, a window index and a media period
 * id. Every body is empty, so a call has no effect and never reaches the listener, and null
 * arguments pass without failure.
 */
package drm.session;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public abstract class DrmSessionEventDispatch {
  public static void dispatchSessionAcquired(
      DrmSessionEventListener eventListener,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void dispatchSessionAcquiredWithState(
      DrmSessionEventListener eventListener,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      int state) {
  }

  public static void dispatchKeysLoaded(
      DrmSessionEventListener eventListener,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void dispatchKeysRestored(
      DrmSessionEventListener eventListener,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void dispatchKeysRemoved(
      DrmSessionEventListener eventListener,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void dispatchSessionReleased(
      DrmSessionEventListener eventListener,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId) {
  }

  /**
   * The exception is neither rethrown nor handed on; the call returns normally.
   */
  public static void dispatchSessionError(
      DrmSessionEventListener eventListener,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      Exception e) {
  }
}
