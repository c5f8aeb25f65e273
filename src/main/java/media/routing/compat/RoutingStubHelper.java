/*
 * Single static stub method with an empty body; calling it changes nothing.
 */
package media.routing.compat;

public abstract class RoutingStubHelper {
  public static void stub() {}
}
