/*
 * Declares an empty abstract class that cannot be instantiated and adds no members.
 */
package com.lanvalio.ui.games.standalone;

public abstract class GamesArgsMarker {
}
