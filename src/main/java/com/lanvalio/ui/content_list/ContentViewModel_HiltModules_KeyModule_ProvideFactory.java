/*
 * Dagger factory for the String key that ContentViewModel_HiltModules.KeyModule provides,
 * qualified for Hilt's ViewModel key set. create always returns one shared instance. get and
 * provide both defer to KeyModule.provide, and checkNotNullFromProvides throws if that returns
 * null.
 */
package com.lanvalio.ui.content_list;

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
public final class ContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised by the JVM only when create first touches it, which gives a
  // single shared instance without explicit locking.
  private static final class InstanceHolder {
    private static final ContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
