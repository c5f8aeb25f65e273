/*
 * Abstract class with no members, so it adds no state or behaviour.
 */
package com.lanvalio.ui.live;

public abstract class LiveNavigationTarget {
}
