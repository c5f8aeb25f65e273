/*
 * Marker class whose @AggregatedDeps annotation lets Hilt install
 * RedeemCodeViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class itself has
 * no body.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.redeem_code.RedeemCodeViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_lanvalio_ui_redeem_code_RedeemCodeViewModel_HiltModules_KeyModule {}
