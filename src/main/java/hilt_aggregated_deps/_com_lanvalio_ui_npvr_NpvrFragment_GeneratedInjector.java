/*
 * Records the NpvrFragment_GeneratedInjector entry point in FragmentComponent through Hilt's
 * aggregation annotation on an empty class.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.npvr.NpvrFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_lanvalio_ui_npvr_NpvrFragment_GeneratedInjector {}
