/*
 * Abstract subtype of StdlibSupport that adds no members of its own.
 */
package kotlin.extensions;

public abstract class StdlibBase extends StdlibSupport
{
}
