/*
 * Hilt entry point installed in the fragment component; its one method injects dependencies into a
 * StatisticsWidgetsFragment, the class named as its originating element.
 */
package com.lanvalio.ui.statistics_widgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatisticsWidgetsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatisticsWidgetsFragment_GeneratedInjector {
  void injectStatisticsWidgetsFragment(StatisticsWidgetsFragment statisticsWidgetsFragment);
}
