/*
 * Installs the MainActivity_GeneratedInjector entry point into ActivityComponent rather than
 * FragmentComponent, recorded through Hilt's aggregation annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.main.MainActivity_GeneratedInjector",
    components = "dagger.hilt.android.components.ActivityComponent"
)
public class _com_lanvalio_ui_main_MainActivity_GeneratedInjector {}
