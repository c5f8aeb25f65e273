/*
 * Supplies the String key that RemindersViewModel_HiltModules.KeyModule.provide returns, tagged
 * with the HiltViewModelMap.KeySet qualifier. A null from that method is rejected by
 * Preconditions.checkNotNullFromProvides. The factory holds no state, so create hands out one
 * shared instance from InstanceHolder, and get just delegates to the static provide.
 */
package com.lanvalio.ui.reminders;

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
public final class RemindersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemindersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RemindersViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when InstanceHolder is first initialized, which Java does on the first
  // getInstance call, not when the outer class loads.
  public static final class InstanceHolder {
    private static final RemindersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemindersViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RemindersViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
