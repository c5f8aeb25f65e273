/*
 * Dagger members injector that sets the themeManager field of a ThemedBottomBar. It keeps a
 * Provider of ThemeManager, and injectMembers calls get() on it each time. The result goes to the
 * static injectThemeManager, which other code can also call directly when it already holds a
 * ThemeManager.
 */
package com.lanvalio.ui.components.themes;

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
public final class ThemedBottomBar_MembersInjector implements MembersInjector<ThemedBottomBar> {
  private final Provider<ThemeManager> themeManagerProvider;

  public ThemedBottomBar_MembersInjector(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<ThemedBottomBar> create(Provider<ThemeManager> themeManagerProvider) {
    return new ThemedBottomBar_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(ThemedBottomBar instance) {
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.themes.ThemedBottomBar.themeManager")
  public static void injectThemeManager(ThemedBottomBar instance, ThemeManager themeManager) {
    // This is a plain field write, so themeManager must not be private, and a null argument is
    // stored as is.
    instance.themeManager = themeManager;
  }
}
