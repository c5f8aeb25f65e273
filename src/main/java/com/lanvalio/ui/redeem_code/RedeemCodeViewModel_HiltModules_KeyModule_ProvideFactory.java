/*
 * Supplies the string key for RedeemCodeViewModel to Hilt's view model key set by delegating to
 * KeyModule.provide and rejecting a null result. The factory has no state, so one shared instance
 * is reused.
 */
package com.lanvalio.ui.redeem_code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This provides the string key of the ViewModel class for Hilt's ViewModel map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held in InstanceHolder, which the JVM creates on first access to
    // that nested class.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(RedeemCodeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
