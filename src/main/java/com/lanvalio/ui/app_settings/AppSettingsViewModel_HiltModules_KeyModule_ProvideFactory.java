/*
 * Supplies the String key returned by AppSettingsViewModel_HiltModules.KeyModule.provide, under
 * Hilt's view-model key-set qualifier. get() and provide() both pass that value through a null
 * check, which throws if the module returns null.
 */
package com.lanvalio.ui.app_settings;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory holds no state, so one shared instance serves every caller.
  public static AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE the first time create() touches this holder class, so the object is
  // built lazily and only once.
  private static final class InstanceHolder {
    static final AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
