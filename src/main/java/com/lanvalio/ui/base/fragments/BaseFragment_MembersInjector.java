/*
 * Copies three manager dependencies into a BaseFragment's fields. The constructor or create stores
 * one javax.inject Provider per field. injectMembers then calls get on each provider in the order
 * main UI, analytics, theme, and passes each result to a static setter that assigns the field
 * directly. Each static setter can also be called on its own to set a single field.
 */
package com.lanvalio.ui.base.fragments;

import androidx.viewbinding.ViewBinding;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BaseFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseFragment<T>> {
  // Source for the mainUiManager field. get is called on it once per injectMembers call, so
  // whether the same instance comes back each time depends on the provider.
  private final Provider<MainUiManager> mainUiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public BaseFragment_MembersInjector(Provider<MainUiManager> mainUiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.mainUiManagerProvider = mainUiManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  // Static factory equivalent to the constructor. T cannot be inferred from the arguments, so the
  // target type fixes it, for example assigning the result to
  // MembersInjector<BaseFragment<SomeBinding>>.
  public static <T extends ViewBinding> MembersInjector<BaseFragment<T>> create(
      Provider<MainUiManager> mainUiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new BaseFragment_MembersInjector<T>(mainUiManagerProvider, analyticsManagerProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Each get runs just before its own field is written. If a provider throws, the fields before
    // it stay set and the ones after it are left untouched.
    injectMainUiManager(instance, mainUiManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.fragments.BaseFragment.mainUiManager")
  public static <T extends ViewBinding> void injectMainUiManager(BaseFragment<T> instance,
      MainUiManager mainUiManager) {
    // Assigns the field straight away with no null check, so the field must be reachable from this
    // package, and a null from the provider lands in it unchanged.
    instance.mainUiManager = mainUiManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.fragments.BaseFragment.analyticsManager")
  public static <T extends ViewBinding> void injectAnalyticsManager(BaseFragment<T> instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.fragments.BaseFragment.themeManager")
  public static <T extends ViewBinding> void injectThemeManager(BaseFragment<T> instance,
      ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
