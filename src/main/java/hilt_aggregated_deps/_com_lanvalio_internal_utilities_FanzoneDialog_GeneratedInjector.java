/*
 * Hilt metadata marker that adds FanzoneDialog's generated injector as an entry point on
 * FragmentComponent, the fragment-level component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.internal.utilities.FanzoneDialog_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_lanvalio_internal_utilities_FanzoneDialog_GeneratedInjector {}
