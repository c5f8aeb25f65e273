/*
 * Abstract subtype of NumericSupport that adds no members of its own.
 */
package kotlin.extensions;

public abstract class NumericBase extends NumericSupport
{
}
