package com.lanvalio.internal.utilities;

/**
 * Static helpers only; being abstract keeps it from being instantiated.
 */
public abstract class NoOpUtils{
    /** Intentionally does nothing. */
    public static void noOp() {}
}
