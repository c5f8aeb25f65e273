/*
 * Empty abstract class with no members, fields or behavior.
 */
package com.lanvalio.ui.statistics_cat;

public abstract class StatisticsCategoryBase {}
