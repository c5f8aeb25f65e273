/*
 * Holds no state; its single static method passes arguments unchanged to the platform builder.
 */
package media.routing.compat;

import android.media.RouteDiscoveryPreference;

import java.util.List;

/**
 * Manual provider for {@link RouteDiscoveryPreference.Builder}.
 */
public abstract class RouteDiscoveryPreferenceFactory {
  /**
   * Each call returns a new builder, so changing one leaves others untouched.
   */
  public static RouteDiscoveryPreference.Builder createBuilder(
      List<String> preferredFeatures, boolean activeScanRequested) {
    return new RouteDiscoveryPreference.Builder(preferredFeatures, activeScanRequested);
  }
}
