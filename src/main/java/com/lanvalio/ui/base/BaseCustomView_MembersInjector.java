/*
 * Populates a BaseCustomView with a main UI manager, an analytics manager and a theme manager from
 * the providers given at construction. injectMembers fetches each value in that order and passes
 * it to the matching static setter, which assigns the view's field directly. Every call asks each
 * provider again, so whether a view gets a shared or a fresh instance depends on how the providers
 * are bound.
 */
package com.lanvalio.ui.base;

import com.lanvalio.internal.managers.AnalyticsManager;
import com.lanvalio.internal.managers.MainUiManager;
import com.lanvalio.internal.managers.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseCustomView_MembersInjector implements MembersInjector<BaseCustomView> {
  private final Provider<MainUiManager> mainUiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public BaseCustomView_MembersInjector(Provider<MainUiManager> mainUiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.mainUiManagerProvider = mainUiManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<BaseCustomView> create(Provider<MainUiManager> mainUiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new BaseCustomView_MembersInjector(mainUiManagerProvider, analyticsManagerProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(BaseCustomView instance) {
    injectMainUiManager(instance, mainUiManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.BaseCustomView.mainUiManager")
  public static void injectMainUiManager(BaseCustomView instance, MainUiManager mainUiManager) {
    instance.mainUiManager = mainUiManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.BaseCustomView.analyticsManager")
  public static void injectAnalyticsManager(BaseCustomView instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.BaseCustomView.themeManager")
  public static void injectThemeManager(BaseCustomView instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
