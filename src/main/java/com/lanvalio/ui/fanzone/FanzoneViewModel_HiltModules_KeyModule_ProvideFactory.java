/*
 * Supplies the key string from FanzoneViewModel_HiltModules.KeyModule.provide as a Dagger Factory
 * of String, qualified for Hilt's view-model key set. provide throws if the module returns null.
 */
package com.lanvalio.ui.fanzone;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FanzoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FanzoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FanzoneViewModel_HiltModules.KeyModule.provide());
  }

  // Relies on class initialization to build the single shared factory once, the first time create
  // reads INSTANCE.
  public static final class InstanceHolder {
    private static final FanzoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FanzoneViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
