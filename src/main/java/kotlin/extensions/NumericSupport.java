package kotlin.extensions;

/**
 * Superclass of NumericBase, which uses none of its members.
 */
public abstract class NumericSupport
{
}
