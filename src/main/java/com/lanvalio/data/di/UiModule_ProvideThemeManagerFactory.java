/*
 * Wraps UiModule.provideThemeManager in a stateless Dagger Factory. create returns the shared
 * InstanceHolder instance, and get forwards to the static provideThemeManager.
 */
package com.lanvalio.data.di;

import com.lanvalio.internal.managers.ThemeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UiModule_ProvideThemeManagerFactory implements Factory<ThemeManager> {
  public static UiModule_ProvideThemeManagerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ThemeManager provideThemeManager() {
    // The null check runs on every call because nothing here caches the ThemeManager. A null from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideThemeManager());
  }

  @Override
  public ThemeManager get() {
    return provideThemeManager();
  }

  public static final class InstanceHolder {
    private static final UiModule_ProvideThemeManagerFactory INSTANCE = new UiModule_ProvideThemeManagerFactory();

    public static UiModule_ProvideThemeManagerFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
