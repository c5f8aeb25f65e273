/*
 * Supplies, as a Dagger Factory of String, the key that OnboardViewModel contributes to Hilt's
 * view-model key set, taken from OnboardViewModel_HiltModules.KeyModule.provide().
 */
package com.lanvalio.ui.onboarding;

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
public final class OnboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class is initialized only on first use, and JVM
    // class initialization makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(OnboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
