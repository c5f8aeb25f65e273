/*
 * Hilt metadata marker that adds DeleteAccBottomSheet's generated injector as an entry point on
 * FragmentComponent, the fragment-level component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.bottomsheets.DeleteAccBottomSheet_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_lanvalio_ui_bottomsheets_DeleteAccBottomSheet_GeneratedInjector {}
