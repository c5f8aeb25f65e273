package kotlin.extensions;

/**
 * Superclass of BitRotationsKt, which uses none of its members.
 */
public abstract class NumberUtilsBase
{
}
