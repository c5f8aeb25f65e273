/*
 * Marker class whose @AggregatedDeps annotation adds the entry point
 * RedeemCodeFragment_GeneratedInjector to Hilt's FragmentComponent; it holds no code.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.redeem_code.RedeemCodeFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_lanvalio_ui_redeem_code_RedeemCodeFragment_GeneratedInjector {}
