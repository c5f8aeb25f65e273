/*
 * Supplies the String that VideosViewModel_HiltModules.KeyModule.provide returns, tagged for
 * Hilt's view model key set, and fails through checkNotNullFromProvides if that value is null. The
 * factory holds no state, so create hands back one shared instance.
 */
package com.lanvalio.ui.videos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the shared instance is built only when create first touches it.
   */
  public static final class InstanceHolder {
    private static final VideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
