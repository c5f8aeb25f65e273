package app.media.session;

import android.media.session.MediaSessionManager;

/* Factory to create new remote users . */
public abstract class RemoteUserFactory {

    /** Factory method to create new remote users. */
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(String packageName, int pid, int uid) {
        // Each call returns a new RemoteUserInfo; the package name, pid and uid are passed through
        // unchanged.
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
