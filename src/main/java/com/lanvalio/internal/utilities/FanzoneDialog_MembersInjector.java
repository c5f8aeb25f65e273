/*
 * Fills the themeManager and analyticsManager fields of a FanzoneDialog. injectMembers asks each
 * stored provider for a value, the theme manager first, then writes both through the two static
 * setters, which callers can also use on their own. The providers arrive through create() or the
 * constructor and are kept for every later injection.
 */
package com.lanvalio.internal.utilities;

import com.lanvalio.internal.managers.AnalyticsManager;
import com.lanvalio.internal.managers.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FanzoneDialog_MembersInjector implements MembersInjector<FanzoneDialog> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FanzoneDialog_MembersInjector(Provider<ThemeManager> themeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FanzoneDialog> create(Provider<ThemeManager> themeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FanzoneDialog_MembersInjector(themeManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FanzoneDialog instance) {
    // The providers are asked again on each call, so whether dialogs share one manager depends on
    // how the providers are bound.
    injectThemeManager(instance, themeManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.internal.utilities.FanzoneDialog.themeManager")
  public static void injectThemeManager(FanzoneDialog instance, ThemeManager themeManager) {
    // This plain assignment from another class needs the field to be visible within the package; a
    // private field would not compile here.
    instance.themeManager = themeManager;
  }

  @InjectedFieldSignature("com.lanvalio.internal.utilities.FanzoneDialog.analyticsManager")
  public static void injectAnalyticsManager(FanzoneDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
