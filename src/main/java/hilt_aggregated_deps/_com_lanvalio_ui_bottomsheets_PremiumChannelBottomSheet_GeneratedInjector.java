/*
 * Hilt metadata marker that adds PremiumChannelBottomSheet's generated injector as an entry point
 * on FragmentComponent, the fragment-level component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.bottomsheets.PremiumChannelBottomSheet_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_lanvalio_ui_bottomsheets_PremiumChannelBottomSheet_GeneratedInjector {}
