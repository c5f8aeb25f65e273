/*
 * Empty abstract class with no members; it cannot be instantiated itself.
 */
package com.lanvalio.ui.epg;

public abstract class NewEpgConstructorMarker {}
