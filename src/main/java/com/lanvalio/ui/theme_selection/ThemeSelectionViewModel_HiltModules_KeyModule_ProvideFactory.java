/*
 * Supplies the String key that adds ThemeSelectionViewModel to Hilt's view-model key set, read
 * from ThemeSelectionViewModel_HiltModules.KeyModule.provide through one shared factory instance.
 */
package com.lanvalio.ui.theme_selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException instead of
   * letting a null key through.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThemeSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazy-holder pattern creates INSTANCE on the first create call, and every later call
   * returns the same object.
   */
  public static final class InstanceHolder {
    private static final ThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
