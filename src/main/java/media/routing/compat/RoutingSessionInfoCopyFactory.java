/*
 * Returns a builder pre-filled from an existing session, for making a changed copy.
 */
package media.routing.compat;

import android.media.RoutingSessionInfo;

public abstract class RoutingSessionInfoCopyFactory {

  public static RoutingSessionInfo.Builder createBuilderFrom(RoutingSessionInfo session) {
    return new RoutingSessionInfo.Builder(session);
  }

}
