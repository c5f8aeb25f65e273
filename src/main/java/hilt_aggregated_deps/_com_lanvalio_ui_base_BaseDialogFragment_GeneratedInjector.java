/*
 * Hilt metadata marker that adds BaseDialogFragment's generated injector as an entry point on
 * FragmentComponent, the fragment-level component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.base.BaseDialogFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_lanvalio_ui_base_BaseDialogFragment_GeneratedInjector {}
