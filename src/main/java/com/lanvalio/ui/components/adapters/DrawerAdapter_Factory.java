/*
 * Builds DrawerAdapter objects for Dagger. The factory holds a Provider of ThemeManager. Each get
 * call takes one ThemeManager from it and hands it to newInstance, which calls the DrawerAdapter
 * constructor.
 */
package com.lanvalio.ui.components.adapters;

import com.lanvalio.internal.managers.ThemeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrawerAdapter_Factory implements Factory<DrawerAdapter> {
  // This is read once per get call. Whether it returns the same ThemeManager each time depends on
  // that binding's scope, not on this class.
  private final Provider<ThemeManager> themeManagerProvider;

  public DrawerAdapter_Factory(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public DrawerAdapter get() {
    return newInstance(themeManagerProvider.get());
  }

  public static DrawerAdapter_Factory create(Provider<ThemeManager> themeManagerProvider) {
    return new DrawerAdapter_Factory(themeManagerProvider);
  }

  public static DrawerAdapter newInstance(ThemeManager themeManager) {
    return new DrawerAdapter(themeManager);
  }
}
