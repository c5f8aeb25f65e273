/*
 * Starts a fresh RoutingSessionInfo builder from a session id and client package name, unchanged.
 */
package media.routing.compat;

import android.media.RoutingSessionInfo;

public abstract class RoutingSessionInfoFactory {
  public static RoutingSessionInfo.Builder createBuilder(
      String sessionId, String clientPackageName) {
    return new RoutingSessionInfo.Builder(sessionId, clientPackageName);
  }
}
