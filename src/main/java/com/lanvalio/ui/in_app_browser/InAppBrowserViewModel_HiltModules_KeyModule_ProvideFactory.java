/*
 * Dagger factory that supplies the String key returned by KeyModule.provide, qualified as part of
 * Hilt's view-model key set. create() returns one shared instance from the holder class, and get()
 * delegates to provide().
 */
package com.lanvalio.ui.in_app_browser;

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
public final class InAppBrowserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InAppBrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(InAppBrowserViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final InAppBrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppBrowserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
