/*
 * Marker class whose @AggregatedDeps annotation lets Hilt install
 * StatisticsWidgetsViewModel_HiltModules.BindsModule into ViewModelComponent; the class itself has
 * no body at all.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.statistics_widgets.StatisticsWidgetsViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_lanvalio_ui_statistics_widgets_StatisticsWidgetsViewModel_HiltModules_BindsModule {}
