/*
 * Fills the themeManager field of a PlanPurchaseStatusDialogFragment from a ThemeManager provider.
 * injectMembers takes one value from the provider on each call and passes it to the static
 * injectThemeManager, which assigns the field directly. The static method can also be called on
 * its own to set the field without a provider.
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
public final class PlanPurchaseStatusDialogFragment_MembersInjector implements MembersInjector<PlanPurchaseStatusDialogFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  public PlanPurchaseStatusDialogFragment_MembersInjector(
      Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<PlanPurchaseStatusDialogFragment> create(
      Provider<ThemeManager> themeManagerProvider) {
    return new PlanPurchaseStatusDialogFragment_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(PlanPurchaseStatusDialogFragment instance) {
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.PlanPurchaseStatusDialogFragment.themeManager")
  public static void injectThemeManager(PlanPurchaseStatusDialogFragment instance,
      ThemeManager themeManager) {
    // Assigns the value as given with no null check, so a null from the provider leaves the field
    // null.
    instance.themeManager = themeManager;
  }
}
