/*
 * Drives DelayedTask on Robolectric's main looper, whose clock idleFor advances, to check that a
 * scheduled and posted task runs exactly once, only after its delay, and that cancel stops a
 * posted run.
 */
package media.routing.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskTest {
    @Test
    public void runsOnceAfterItsDelayAndNotAfterCancel() {
        AtomicInteger runs = new AtomicInteger();
        DelayedTask task = new DelayedTask(runs::incrementAndGet);
        // Cancel comes first on a task with nothing pending; the test expects a later schedule
        // still to work.
        task.cancel();
        task.scheduleDelay(true, SystemClock.elapsedRealtime());
        assertTrue(task.postIfPending());
        // No run within 29,999 ms of the post; the two minutes that follow are enough for it to
        // run once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29_999));
        assertEquals(0, runs.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(1, runs.get());

        task.scheduleDelay(true, SystemClock.elapsedRealtime());
        assertTrue(task.postIfPending());
        // Cancelling after the post keeps the count at one even when the looper runs for two
        // minutes.
        task.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(1, runs.get());
    }
}
