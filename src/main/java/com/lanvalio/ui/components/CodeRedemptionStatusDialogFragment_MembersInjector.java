/*
 * Sets the themeManager field of a CodeRedemptionStatusDialogFragment from a Provider of
 * ThemeManager. injectMembers pulls one value from the provider per call and hands it to the
 * static injectThemeManager. That method writes the field directly, so the field must be reachable
 * from this package.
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
public final class CodeRedemptionStatusDialogFragment_MembersInjector implements MembersInjector<CodeRedemptionStatusDialogFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  public CodeRedemptionStatusDialogFragment_MembersInjector(
      Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<CodeRedemptionStatusDialogFragment> create(
      Provider<ThemeManager> themeManagerProvider) {
    return new CodeRedemptionStatusDialogFragment_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(CodeRedemptionStatusDialogFragment instance) {
    // get() runs on every injection, so whether fragments share one ThemeManager depends on the
    // provider's scope.
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.CodeRedemptionStatusDialogFragment.themeManager")
  public static void injectThemeManager(CodeRedemptionStatusDialogFragment instance,
      ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
