/*
 * Hilt metadata marker that adds BaseCustomView's generated injector as an entry point on
 * ViewComponent, the view-level component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.base.BaseCustomView_GeneratedInjector",
    components = "dagger.hilt.android.components.ViewComponent"
)
public class _com_lanvalio_ui_base_BaseCustomView_GeneratedInjector {}
