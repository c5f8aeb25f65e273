/*
 * Installs CalendarBottomSheetViewModel_HiltModules.KeyModule in ActivityRetainedComponent, a
 * different component from its BindsModule partner, which is registered with ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.components.epg.calendar.CalendarBottomSheetViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_lanvalio_ui_components_epg_calendar_CalendarBottomSheetViewModel_HiltModules_KeyModule {}
