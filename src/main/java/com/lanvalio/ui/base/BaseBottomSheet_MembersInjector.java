/*
 * Sets the main UI, analytics and theme manager fields on a BaseBottomSheet of any ViewBinding
 * type. injectMembers obtains one value from each provider, in that order, and stores it through a
 * static setter for that field. The setters assign the field directly and can also be used alone.
 * The type parameter T only carries the bottom sheet's binding type through, so one injector class
 * serves every BaseBottomSheet<T>.
 */
package com.lanvalio.ui.base;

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
public final class BaseBottomSheet_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseBottomSheet<T>> {
  private final Provider<MainUiManager> mainUiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public BaseBottomSheet_MembersInjector(Provider<MainUiManager> mainUiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.mainUiManagerProvider = mainUiManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  /**
   * T is inferred where the result is used; for example, assigning it to a MembersInjector of
   * BaseBottomSheet with a specific binding fixes T to that binding.
   */
  public static <T extends ViewBinding> MembersInjector<BaseBottomSheet<T>> create(
      Provider<MainUiManager> mainUiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new BaseBottomSheet_MembersInjector<T>(mainUiManagerProvider, analyticsManagerProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheet<T> instance) {
    injectMainUiManager(instance, mainUiManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.BaseBottomSheet.mainUiManager")
  public static <T extends ViewBinding> void injectMainUiManager(BaseBottomSheet<T> instance,
      MainUiManager mainUiManager) {
    instance.mainUiManager = mainUiManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.BaseBottomSheet.analyticsManager")
  public static <T extends ViewBinding> void injectAnalyticsManager(BaseBottomSheet<T> instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.lanvalio.ui.base.BaseBottomSheet.themeManager")
  public static <T extends ViewBinding> void injectThemeManager(BaseBottomSheet<T> instance,
      ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
