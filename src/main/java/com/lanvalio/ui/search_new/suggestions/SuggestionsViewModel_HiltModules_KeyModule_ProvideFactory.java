/*
 * Wraps SuggestionsViewModel_HiltModules.KeyModule.provide() in a Dagger String factory qualified
 * with HiltViewModelMap.KeySet. get() and the static provide() both return that module value, and
 * create() reuses one instance.
 */
package com.lanvalio.ui.search_new.suggestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A null result from the module makes checkNotNullFromProvides throw, so get() never returns
   * null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuggestionsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once, so every create()
     * call returns this same object.
     */
    private static final SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
