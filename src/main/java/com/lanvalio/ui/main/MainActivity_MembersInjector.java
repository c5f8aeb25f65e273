/*
 * Fills MainActivity's injected fields from four providers. The component obtains the injector via
 * create and calls injectMembers on an activity, which pulls one value from each provider and
 * writes it into the matching field.
 */
package com.lanvalio.ui.main;

import com.lanvalio.internal.managers.AnalyticsManager;
import com.lanvalio.internal.managers.MainUiManager;
import com.lanvalio.internal.managers.RemoteConfigManager;
import com.lanvalio.internal.managers.ThemeManager;
import com.lanvalio.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are held rather than instances, so each injectMembers call asks them afresh.
  private final Provider<MainUiManager> mainUiManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MainActivity_MembersInjector(Provider<MainUiManager> mainUiManagerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mainUiManagerProvider = mainUiManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Static entry point for the component; it just calls the constructor with the same four
  // providers.
  public static MembersInjector<MainActivity> create(Provider<MainUiManager> mainUiManagerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainActivity_MembersInjector(mainUiManagerProvider, themeManagerProvider, remoteConfigManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The first three fields are declared on BaseActivity, so the parent injector's static setters
    // write them; only the analytics manager belongs to MainActivity.
    BaseActivity_MembersInjector.injectMainUiManager(instance, mainUiManagerProvider.get());
    BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // The annotation records the field this setter writes; the write is direct, so analyticsManager
  // must stay visible to this package.
  @InjectedFieldSignature("com.lanvalio.ui.main.MainActivity.analyticsManager")
  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
