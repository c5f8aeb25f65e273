/*
 * Fills the injected fields of an existing SayTVChatFragment rather than constructing one. The
 * injector keeps one Provider per field. injectMembers asks each Provider for a value and passes
 * it to a static setter, which writes it straight into the fragment's mainUiManager,
 * analyticsManager or themeManager field. The static setters can also be called on their own to
 * set a single field.
 */
package com.lanvalio.ui.components.chat_components;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SayTVChatFragment_MembersInjector implements MembersInjector<SayTVChatFragment> {
  // Each of these three providers is read once per injectMembers call, so a fragment injected
  // twice gets its values fetched twice.
  private final Provider<MainUiManager> mainUiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public SayTVChatFragment_MembersInjector(Provider<MainUiManager> mainUiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.mainUiManagerProvider = mainUiManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<SayTVChatFragment> create(
      Provider<MainUiManager> mainUiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new SayTVChatFragment_MembersInjector(mainUiManagerProvider, analyticsManagerProvider, themeManagerProvider);
  }

  // Fields are set in the order main UI manager, analytics manager, theme manager. If a Provider
  // throws, the fields after it stay unset.
  @Override
  public void injectMembers(SayTVChatFragment instance) {
    injectMainUiManager(instance, mainUiManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  // The annotation records the fully qualified field this setter writes. The field must keep that
  // name and stay non-private for the direct assignment to compile.
  @InjectedFieldSignature("com.lanvalio.ui.components.chat_components.SayTVChatFragment.mainUiManager")
  public static void injectMainUiManager(SayTVChatFragment instance, MainUiManager mainUiManager) {
    instance.mainUiManager = mainUiManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.chat_components.SayTVChatFragment.analyticsManager")
  public static void injectAnalyticsManager(SayTVChatFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.chat_components.SayTVChatFragment.themeManager")
  public static void injectThemeManager(SayTVChatFragment instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
