/*
 * Starts a MediaRoute2Info builder from a route id and name passed straight through.
 */
package media.routing.compat;

import android.media.MediaRoute2Info;

public abstract class MediaRouteInfoFactory {
  public static MediaRoute2Info.Builder createBuilder(String providerRouteId, CharSequence featureName) {
    return new MediaRoute2Info.Builder(providerRouteId, featureName);
  }
}
