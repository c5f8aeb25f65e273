/*
 * Fills the analyticsManager, themeManager and dataService fields of a PlayerView from three
 * providers. create() or the constructor keeps the providers. injectMembers() asks each provider
 * for a value and writes it through the matching static setter, in the order analytics, theme,
 * data service.
 */
package com.lanvalio.ui.components.video_player;

import com.lanvalio.data.network.services.DataService;
import com.lanvalio.internal.managers.AnalyticsManager;
import com.lanvalio.internal.managers.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlayerView_MembersInjector implements MembersInjector<PlayerView> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<DataService> dataServiceProvider;

  public PlayerView_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<DataService> dataServiceProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<PlayerView> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<DataService> dataServiceProvider) {
    return new PlayerView_MembersInjector(analyticsManagerProvider, themeManagerProvider, dataServiceProvider);
  }

  @Override
  public void injectMembers(PlayerView instance) {
    // get() runs on every injection, so whether views share instances depends on how each provider
    // is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectDataService(instance, dataServiceProvider.get());
  }

  /**
   * The static setters let a caller write one field directly without a provider. They assign the
   * field directly, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.lanvalio.ui.components.video_player.PlayerView.analyticsManager")
  public static void injectAnalyticsManager(PlayerView instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.video_player.PlayerView.themeManager")
  public static void injectThemeManager(PlayerView instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.video_player.PlayerView.dataService")
  public static void injectDataService(PlayerView instance, DataService dataService) {
    instance.dataService = dataService;
  }
}
