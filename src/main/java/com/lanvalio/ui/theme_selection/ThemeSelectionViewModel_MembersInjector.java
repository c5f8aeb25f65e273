/*
 * Fills the themeManager field of an already built ThemeSelectionViewModel through a Dagger
 * MembersInjector. The provider passed to the constructor or to create is kept, and each
 * injectMembers call takes one ThemeManager from it and hands it to the static injectThemeManager,
 * which does the plain field assignment.
 */
package com.lanvalio.ui.theme_selection;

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
    "rawtypes"
})
public final class ThemeSelectionViewModel_MembersInjector implements MembersInjector<ThemeSelectionViewModel> {
  private final Provider<ThemeManager> themeManagerProvider;

  public ThemeSelectionViewModel_MembersInjector(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<ThemeSelectionViewModel> create(
      Provider<ThemeManager> themeManagerProvider) {
    return new ThemeSelectionViewModel_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(ThemeSelectionViewModel instance) {
    // The provider is asked once for each injected instance, so whether two view models share a
    // ThemeManager depends on how that provider is bound.
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.theme_selection.ThemeSelectionViewModel.themeManager")
  public static void injectThemeManager(ThemeSelectionViewModel instance,
      ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
