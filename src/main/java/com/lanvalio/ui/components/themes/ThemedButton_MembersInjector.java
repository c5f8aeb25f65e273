/*
 * Dagger members injector that gives a ThemedButton its ThemeManager. injectMembers draws one
 * instance from the stored provider per call and writes it through the static injectThemeManager.
 * Whether two buttons share a manager depends on how the provider's binding is scoped.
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
public final class ThemedButton_MembersInjector implements MembersInjector<ThemedButton> {
  private final Provider<ThemeManager> themeManagerProvider;

  public ThemedButton_MembersInjector(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<ThemedButton> create(Provider<ThemeManager> themeManagerProvider) {
    return new ThemedButton_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(ThemedButton instance) {
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.themes.ThemedButton.themeManager")
  public static void injectThemeManager(ThemedButton instance, ThemeManager themeManager) {
    // The write is direct, so the field must be visible to this package. Nothing checks for null.
    instance.themeManager = themeManager;
  }
}
