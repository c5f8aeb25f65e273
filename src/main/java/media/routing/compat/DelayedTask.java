/*
 * Runs a task on the main thread after a computed delay: scheduleDelay records a delay and pending
 * flag, postIfPending posts the task, and cancel clears both, unposts it and stamps the time later
 * delays count from.
 */
package media.routing.compat;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class DelayedTask {
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final Runnable task;

  public long delayMillis;
  public boolean pending;
  public long lastCancelTime;

  public DelayedTask(Runnable task) {
    this.task = task;
  }

  public boolean postIfPending() {
    if (pending && delayMillis > 0) {
      handler.postDelayed(task, delayMillis);
    }
    return pending;
  }

  // Marks the task pending with a delay that ends 30 seconds after the given time, measured from the last cancel.
  public void scheduleDelay(boolean attemptReconnect, long from) {
    if (!attemptReconnect) {
      return;
    }

    long rangeStart = from + 30000L;
    if (lastCancelTime - from >= 30000L) {
      return;
    }

    // E.g. from 1000 with last cancel at 5000 gives 26000 ms; the max keeps the longest delay
    // requested since the last cancel.
    this.delayMillis = Math.max(delayMillis, rangeStart - lastCancelTime);
    this.pending = true;
  }

  public void cancel() {
    delayMillis = 0;
    pending = false;
    lastCancelTime = SystemClock.elapsedRealtime();
    handler.removeCallbacks(task);
  }
}
