/*
 * Empty abstract type without members; usable only as a base.
 */
package media.routing.compat;

public abstract class RoutingCallbackBase {}
