/*
 * Dagger members injector that gives a ThemedRadioButton its ThemeManager. injectMembers calls
 * get() on the provider held since construction. The result is stored through the static
 * injectThemeManager, which also accepts a ThemeManager obtained some other way.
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
public final class ThemedRadioButton_MembersInjector implements MembersInjector<ThemedRadioButton> {
  private final Provider<ThemeManager> themeManagerProvider;

  public ThemedRadioButton_MembersInjector(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<ThemedRadioButton> create(
      Provider<ThemeManager> themeManagerProvider) {
    return new ThemedRadioButton_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(ThemedRadioButton instance) {
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.themes.ThemedRadioButton.themeManager")
  public static void injectThemeManager(ThemedRadioButton instance, ThemeManager themeManager) {
    // A direct store into a non-private field. A second injection replaces the first value, and
    // null is not rejected.
    instance.themeManager = themeManager;
  }
}
