/*
 * Injects the single theme manager field of a BaseDialogFragment. injectMembers obtains a value
 * from the provider set at construction and hands it to the static setter, which assigns the field
 * directly.
 */
package com.lanvalio.ui.base;

import com.lanvalio.internal.managers.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  public BaseDialogFragment_MembersInjector(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<ThemeManager> themeManagerProvider) {
    return new BaseDialogFragment_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.BaseDialogFragment.themeManager")
  public static void injectThemeManager(BaseDialogFragment instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
