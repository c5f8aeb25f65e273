/*
 * Installs TabbedDashboardViewModel_HiltModules.KeyModule in ActivityRetainedComponent, not
 * ViewModelComponent where its BindsModule partner is registered; the class body is intentionally
 * empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard.TabbedDashboardViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_lanvalio_ui_components_tabbed_component_fragments_types_dashboard_TabbedDashboardViewModel_HiltModules_KeyModule {}
