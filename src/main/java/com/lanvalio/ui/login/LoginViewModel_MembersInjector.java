/*
 * Sets LoginViewModel's themeManager field from a provider. injectMembers works on an existing
 * instance, and the static injectThemeManager is the same write that LoginViewModel_Factory calls
 * right after construction.
 */
package com.lanvalio.ui.login;

import com.lanvalio.internal.managers.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<ThemeManager> themeManagerProvider;

  public LoginViewModel_MembersInjector(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<ThemeManager> themeManagerProvider) {
    return new LoginViewModel_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // The provider is asked at injection time, not when this injector is built.
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.login.LoginViewModel.themeManager")
  public static void injectThemeManager(LoginViewModel instance, ThemeManager themeManager) {
    // A plain field write, so themeManager must stay visible to this package; making it private
    // would break this line.
    instance.themeManager = themeManager;
  }
}
