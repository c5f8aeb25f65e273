/*
 * Marks the TabbedDashboardFragment_GeneratedInjector entry point for installation in
 * FragmentComponent, using the Hilt aggregation annotation on an otherwise empty class.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard.TabbedDashboardFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_lanvalio_ui_components_tabbed_component_fragments_types_dashboard_TabbedDashboardFragment_GeneratedInjector {}
