/*
 * Declares the Hilt entry point in FragmentComponent whose one method has that component inject a
 * PlanPurchaseStatusDialogFragment, linked to that class through OriginatingElement.
 */
package com.lanvalio.ui.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanPurchaseStatusDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanPurchaseStatusDialogFragment_GeneratedInjector {
  void injectPlanPurchaseStatusDialogFragment(
      PlanPurchaseStatusDialogFragment planPurchaseStatusDialogFragment);
}
