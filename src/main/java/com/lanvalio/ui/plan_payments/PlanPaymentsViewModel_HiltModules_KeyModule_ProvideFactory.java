/*
 * Supplies, as a Dagger Factory of String, the key that PlanPaymentsViewModel contributes to
 * Hilt's view-model key set, read from PlanPaymentsViewModel_HiltModules.KeyModule.provide().
 */
package com.lanvalio.ui.plan_payments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanPaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanPaymentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single shared instance; the holder class is initialized lazily on first use, and
    // JVM class initialization creates it exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module yields null, so the key set never receives a
    // null key.
    return Preconditions.checkNotNullFromProvides(PlanPaymentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlanPaymentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanPaymentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
