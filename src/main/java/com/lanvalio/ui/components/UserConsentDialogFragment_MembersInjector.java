/*
 * Supplies a UserConsentDialogFragment with its ThemeManager. create or the constructor stores a
 * provider, and each injectMembers call fetches a fresh value from it. That value is written to
 * the fragment's themeManager field through the static injectThemeManager, which callers may also
 * invoke directly.
 */
package com.lanvalio.ui.components;

import com.lanvalio.internal.managers.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserConsentDialogFragment_MembersInjector implements MembersInjector<UserConsentDialogFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  public UserConsentDialogFragment_MembersInjector(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<UserConsentDialogFragment> create(
      Provider<ThemeManager> themeManagerProvider) {
    return new UserConsentDialogFragment_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(UserConsentDialogFragment instance) {
    injectThemeManager(instance, themeManagerProvider.get());
  }

  /**
   * The annotation names the exact field written below, given by package, class and field name.
   */
  @InjectedFieldSignature("com.lanvalio.ui.components.UserConsentDialogFragment.themeManager")
  public static void injectThemeManager(UserConsentDialogFragment instance,
      ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
