/*
 * Abstract holder of one static method whose body does nothing.
 */
package com.lanvalio.ui.main;

public abstract class MainNoOpHelper {

    public static void doNothing() {
    }
}
