/*
 * Checks this package's DRM helpers against ExoPlayer's own static methods on DrmSession and
 * DrmSessionManager. Proxy sessions log each call as name.method into the shared calls list. The
 * same replaceSession sequence then runs through both implementations, and the two logs are
 * compared.
 */
package drm.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DrmSessionHelpersTest {
    private final List<String> calls = new ArrayList<>();

    private DrmSession session(String name) {
        return (DrmSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {DrmSession.class},
            (proxy, method, args) -> {
                // Logging before returning null captures the exact order of acquire and release
                // calls.
                calls.add(name + "." + method.getName());
                return null;
            });
    }

    @Test
    public void managerHelpersMatchExoPlayersDefaults() {
        DrmSessionManager manager = DrmSessionManagers.getNoOpManager();
        assertSame(DrmSessionManager.getDummyDrmSessionManager(), manager);
        // assertSame requires the helper to hand back the very reference the manager's own
        // preacquireSession returns.
        assertSame(manager.preacquireSession(null, null), DrmSessionManagers.acquireSessionReference(manager, null, null));
    }

    @Test
    public void replaceSessionCallsWhatExoPlayersDoes() {
        DrmSession a = session("a"), b = session("b");
        DrmSessionUtils.replaceSession(a, b);
        // Replacing a session with itself logs nothing. The expected list has four entries for
        // four calls: acquire b and release a for (a, b), acquire a for (null, a), and release a
        // for (a, null).
        DrmSessionUtils.replaceSession(b, b);
        DrmSessionUtils.replaceSession(null, a);
        DrmSessionUtils.replaceSession(a, null);
        List<String> ours = new ArrayList<>(calls);
        // Clearing keeps the library's calls from mixing with the helper's log.
        calls.clear();
        DrmSession.replaceSession(a, b);
        DrmSession.replaceSession(b, b);
        DrmSession.replaceSession(null, a);
        DrmSession.replaceSession(a, null);
        assertEquals(calls, ours);
        assertEquals(List.of("b.acquire", "a.release", "a.acquire", "a.release"), ours);
    }
}
