/*
 * Empty abstract type with no members; it can only be subclassed.
 */
package drm.session;

public abstract class DrmEventBase { }
