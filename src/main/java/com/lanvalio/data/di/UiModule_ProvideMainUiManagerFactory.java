/*
 * Exposes UiModule's MainUiManager method as a Dagger Factory whose get forwards to the static
 * provideMainUiManager. The factory holds no state, so create always returns the single instance
 * kept in InstanceHolder.
 */
package com.lanvalio.data.di;

import com.lanvalio.internal.managers.MainUiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UiModule_ProvideMainUiManagerFactory implements Factory<MainUiManager> {
  public static UiModule_ProvideMainUiManagerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MainUiManager provideMainUiManager() {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideMainUiManager());
  }

  @Override
  public MainUiManager get() {
    return provideMainUiManager();
  }

  public static final class InstanceHolder {
    private static final UiModule_ProvideMainUiManagerFactory INSTANCE = new UiModule_ProvideMainUiManagerFactory();

    public static UiModule_ProvideMainUiManagerFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
