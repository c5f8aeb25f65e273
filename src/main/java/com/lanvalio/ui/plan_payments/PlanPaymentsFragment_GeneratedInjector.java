/*
 * Declares the Hilt entry point that the fragment component implements so that a
 * PlanPaymentsFragment can receive its injected fields.
 */
package com.lanvalio.ui.plan_payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanPaymentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanPaymentsFragment_GeneratedInjector {
  void injectPlanPaymentsFragment(PlanPaymentsFragment planPaymentsFragment);
}
