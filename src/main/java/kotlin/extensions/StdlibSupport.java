package kotlin.extensions;

/**
 * Superclass of StdlibBase, which uses none of its members.
 */
public abstract class StdlibSupport
{
}
