/*
 * Supplies the String key that registers TermsViewModel in Hilt's view-model key set. The value
 * comes from TermsViewModel_HiltModules.KeyModule.provide, and a single shared factory instance is
 * used.
 */
package com.lanvalio.ui.terms_conditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null, so
   * a null key never reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TermsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder class is first initialized, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    private static final TermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TermsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
