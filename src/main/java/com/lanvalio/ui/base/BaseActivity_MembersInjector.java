/*
 * Fills the three injected fields of a BaseActivity. injectMembers pulls one instance from each
 * provider and hands it to a static setter that writes the field directly, and each setter can
 * also be called alone with a value already in hand. The providers are fixed at construction, and
 * each one is asked for a value again on every injectMembers call.
 */
package com.lanvalio.ui.base;

import com.lanvalio.internal.managers.MainUiManager;
import com.lanvalio.internal.managers.RemoteConfigManager;
import com.lanvalio.internal.managers.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MainUiManager> mainUiManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public BaseActivity_MembersInjector(Provider<MainUiManager> mainUiManagerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.mainUiManagerProvider = mainUiManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Same as calling the constructor with the three providers, exposed as a static factory.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<MainUiManager> mainUiManagerProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new BaseActivity_MembersInjector(mainUiManagerProvider, themeManagerProvider, remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectMainUiManager(instance, mainUiManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.BaseActivity.mainUiManager")
  public static void injectMainUiManager(BaseActivity instance, MainUiManager mainUiManager) {
    instance.mainUiManager = mainUiManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.BaseActivity.themeManager")
  public static void injectThemeManager(BaseActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.BaseActivity.remoteConfigManager")
  public static void injectRemoteConfigManager(BaseActivity instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
