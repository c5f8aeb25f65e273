/*
 * Fills the analyticsManager and themeManager fields of a ThemeSelectionDialog from the two
 * providers it holds. injectMembers is the per-instance entry point, and the static inject methods
 * do the actual field writes, so they can also be called on their own.
 */
package com.lanvalio.ui.theme_selection;

import com.lanvalio.internal.managers.AnalyticsManager;
import com.lanvalio.internal.managers.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ThemeSelectionDialog_MembersInjector implements MembersInjector<ThemeSelectionDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public ThemeSelectionDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  /**
   * Wraps the two providers without calling them; no manager is fetched until injectMembers runs.
   */
  public static MembersInjector<ThemeSelectionDialog> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new ThemeSelectionDialog_MembersInjector(analyticsManagerProvider, themeManagerProvider);
  }

  /**
   * Sets analyticsManager first and themeManager second, asking each provider once per injection,
   * so a scoped or unscoped binding decides whether repeated dialogs share the same manager.
   */
  @Override
  public void injectMembers(ThemeSelectionDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay accessible from this package; making it
   * private would break this write.
   */
  @InjectedFieldSignature("com.lanvalio.ui.theme_selection.ThemeSelectionDialog.analyticsManager")
  public static void injectAnalyticsManager(ThemeSelectionDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Overwrites any existing value in themeManager without checking it, including writing a null if
   * the provider returned one.
   */
  @InjectedFieldSignature("com.lanvalio.ui.theme_selection.ThemeSelectionDialog.themeManager")
  public static void injectThemeManager(ThemeSelectionDialog instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
