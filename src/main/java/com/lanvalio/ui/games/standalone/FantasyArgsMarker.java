/*
 * Declares an empty abstract class that cannot be instantiated and has no members.
 */
package com.lanvalio.ui.games.standalone;

public abstract class FantasyArgsMarker {
}
