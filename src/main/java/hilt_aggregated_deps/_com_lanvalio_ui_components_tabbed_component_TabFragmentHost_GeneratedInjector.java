package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The view injector entry point belongs to ViewComponent.
 */
@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.components.tabbed_component.TabFragmentHost_GeneratedInjector",
    components = "dagger.hilt.android.components.ViewComponent"
)
public class _com_lanvalio_ui_components_tabbed_component_TabFragmentHost_GeneratedInjector {}
