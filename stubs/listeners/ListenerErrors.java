// Stand-in for listeners.ListenerErrors, a helper no registry serves (called by the Pusher channel listeners in
// io/square1/saytvsdk/data/websockets/WebSocket.java): reportError logs a listener's error with the listener's class.
package listeners;

import android.util.Log;

public final class ListenerErrors {
    private ListenerErrors() {
    }

    public static void reportError(Object listener, String message, Exception error) {
        Log.e("ListenerErrors", listener.getClass().getName() + ": " + message, error);
    }
}
