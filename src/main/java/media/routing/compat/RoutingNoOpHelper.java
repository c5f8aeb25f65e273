/*
 * Its single static method has an empty body and does nothing.
 */
package media.routing.compat;

public abstract class RoutingNoOpHelper {
  public static void noOp() {}
}
