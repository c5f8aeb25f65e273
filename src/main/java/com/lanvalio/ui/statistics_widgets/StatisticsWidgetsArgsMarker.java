/*
 * Empty abstract class with no members, fields or behavior.
 */
package com.lanvalio.ui.statistics_widgets;

public abstract class StatisticsWidgetsArgsMarker {}
