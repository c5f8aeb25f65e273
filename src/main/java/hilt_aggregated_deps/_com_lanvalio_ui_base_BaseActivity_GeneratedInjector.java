/*
 * Hilt metadata marker that adds BaseActivity's generated injector as an entry point on
 * ActivityComponent, the activity-level component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.base.BaseActivity_GeneratedInjector",
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_lanvalio_ui_base_BaseActivity_GeneratedInjector {}
