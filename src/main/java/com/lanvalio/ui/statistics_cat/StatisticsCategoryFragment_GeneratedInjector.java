/*
 * Declares a Hilt entry point installed in FragmentComponent. Its single method performs member
 * injection on a given StatisticsCategoryFragment instance.
 */
package com.lanvalio.ui.statistics_cat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StatisticsCategoryFragment.class
)
public interface StatisticsCategoryFragment_GeneratedInjector {
  void injectStatisticsCategoryFragment(StatisticsCategoryFragment statisticsCategoryFragment);
}
