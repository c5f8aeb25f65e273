/*
 * Dagger factory that supplies the String key under which EplViewModel is listed in Hilt's
 * view-model key set. create always returns the one shared instance from InstanceHolder, and get
 * simply calls the static provide.
 */
package com.lanvalio.ui.epl;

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
public final class EplViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EplViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a missing key fails
    // here rather than later in the view-model map.
    return Preconditions.checkNotNullFromProvides(EplViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this field once, when InstanceHolder is first used, so every create call
     * returns this same instance.
     */
    private static final EplViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EplViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EplViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
