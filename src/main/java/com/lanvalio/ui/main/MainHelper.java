/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.lanvalio.ui.main;

public abstract class MainHelper {

}
