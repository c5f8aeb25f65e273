/*
 * Dagger members injector that assigns three fields on BaseListFragment: mainUiManager,
 * analyticsManager and themeManager. It is generic over the fragment's ViewBinding type only so
 * its type matches BaseListFragment<T>; none of the providers depend on T. injectMembers takes one
 * value from each provider and hands it to a static per-field setter, and create builds the
 * injector from the three providers.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types;

import androidx.viewbinding.ViewBinding;

import com.lanvalio.internal.managers.AnalyticsManager;
import com.lanvalio.internal.managers.MainUiManager;
import com.lanvalio.internal.managers.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseListFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseListFragment<T>> {
  private final Provider<MainUiManager> mainUiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public BaseListFragment_MembersInjector(Provider<MainUiManager> mainUiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.mainUiManagerProvider = mainUiManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  /**
   * T is inferred at the call site from the target type, for example a MembersInjector for a
   * BaseListFragment of some concrete binding.
   */
  public static <T extends ViewBinding> MembersInjector<BaseListFragment<T>> create(
      Provider<MainUiManager> mainUiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new BaseListFragment_MembersInjector<T>(mainUiManagerProvider, analyticsManagerProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<T> instance) {
    // Fields are filled in the order main UI manager, analytics, theme; if a provider throws, the
    // fields after it stay unset.
    injectMainUiManager(instance, mainUiManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  /**
   * Each static setter writes the field directly, so the field must be visible from this package,
   * and the value is stored without a null check.
   */
  @InjectedFieldSignature("com.lanvalio.ui.components.tabbed_component.fragments_types.BaseListFragment.analyticsManager")
  public static <T extends ViewBinding> void injectAnalyticsManager(BaseListFragment<T> instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.tabbed_component.fragments_types.BaseListFragment.mainUiManager")
  public static <T extends ViewBinding> void injectMainUiManager(BaseListFragment<T> instance,
      MainUiManager mainUiManager) {
    instance.mainUiManager = mainUiManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.tabbed_component.fragments_types.BaseListFragment.themeManager")
  public static <T extends ViewBinding> void injectThemeManager(BaseListFragment<T> instance,
      ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
