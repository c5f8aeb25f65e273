/*
 * Supplies the String returned by NewSearchViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory carrying the HiltViewModelMap.KeySet qualifier. Both get() and the static provide()
 * route to that module call, and create() hands out one shared instance.
 */
package com.lanvalio.ui.search_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // key never reaches the graph.
    return Preconditions.checkNotNullFromProvides(NewSearchViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final NewSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NewSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
