/*
 * Wraps NpvrViewModel_HiltModules.KeyModule.provide() as a Factory<String> whose qualifier places
 * the returned key in Hilt's view model key set. checkNotNullFromProvides throws if that key is
 * null. Having no fields, the factory is shared as a single instance.
 */
package com.lanvalio.ui.npvr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NpvrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NpvrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NpvrViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building INSTANCE until create() or getInstance() first loads it, and
   * the JVM runs that initialization only once.
   */
  public static final class InstanceHolder {
    private static final NpvrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NpvrViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NpvrViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
