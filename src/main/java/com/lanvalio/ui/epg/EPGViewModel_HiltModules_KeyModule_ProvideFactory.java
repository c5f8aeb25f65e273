/*
 * Exposes, as a Factory<String>, the key from EPGViewModel_HiltModules.KeyModule.provide(),
 * qualified as part of Hilt's view model key set. provide() rejects a null key through
 * checkNotNullFromProvides, and get() just delegates to it.
 */
package com.lanvalio.ui.epg;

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
public final class EPGViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EPGViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EPGViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created lazily on the first create() call and then reused by every
  // caller.
  public static final class InstanceHolder {
    private static final EPGViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EPGViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
