/*
 * Marker class whose @AggregatedDeps annotation lets Hilt install
 * PlanPaymentsViewModel_HiltModules.BindsModule into ViewModelComponent; the class itself has no
 * body.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.plan_payments.PlanPaymentsViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_lanvalio_ui_plan_payments_PlanPaymentsViewModel_HiltModules_BindsModule {}
