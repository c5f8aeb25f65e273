/*
 * Builds DashboardListAdapter objects from eight separately provided values, ranging from a
 * Context and listener to display strings and two integer ids. The factory stores one Provider per
 * value. get reads all eight in constructor order and passes them to newInstance, which calls the
 * adapter constructor.
 */
package com.lanvalio.ui.components.dashboard.adapters;

import android.content.Context;

import com.lanvalio.internal.managers.ThemeManager;
import com.lanvalio.ui.components.dashboard.listeners.DashboardListListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardListAdapter_Factory implements Factory<DashboardListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DashboardListListener> dashboardListListenerProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  // The flag arrives boxed as Boolean, but newInstance takes a primitive boolean. If this Provider
  // returns null, get throws a NullPointerException while unboxing.
  private final Provider<Boolean> isShowVerticalSectionTopSeparatorProvider;

  // chatNameProvider and chatImageProvider share the type Provider<String>, so swapping them in a
  // call to the constructor or create still compiles. Only their position tells them apart.
  private final Provider<String> chatNameProvider;

  private final Provider<String> chatImageProvider;

  // Unlike the flag, these two ids stay boxed as Integer all the way to the adapter constructor. A
  // null from their Providers is passed through rather than failing here.
  private final Provider<Integer> categoryIdProvider;

  private final Provider<Integer> dashboardIdProvider;

  public DashboardListAdapter_Factory(Provider<Context> contextProvider,
      Provider<DashboardListListener> dashboardListListenerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<Boolean> isShowVerticalSectionTopSeparatorProvider,
      Provider<String> chatNameProvider, Provider<String> chatImageProvider,
      Provider<Integer> categoryIdProvider, Provider<Integer> dashboardIdProvider) {
    this.contextProvider = contextProvider;
    this.dashboardListListenerProvider = dashboardListListenerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.isShowVerticalSectionTopSeparatorProvider = isShowVerticalSectionTopSeparatorProvider;
    this.chatNameProvider = chatNameProvider;
    this.chatImageProvider = chatImageProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.dashboardIdProvider = dashboardIdProvider;
  }

  @Override
  public DashboardListAdapter get() {
    // The Providers are read left to right in exactly this order, with one get per Provider per
    // call, and each call builds a new adapter.
    return newInstance(contextProvider.get(), dashboardListListenerProvider.get(), themeManagerProvider.get(), isShowVerticalSectionTopSeparatorProvider.get(), chatNameProvider.get(), chatImageProvider.get(), categoryIdProvider.get(), dashboardIdProvider.get());
  }

  public static DashboardListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<DashboardListListener> dashboardListListenerProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<Boolean> isShowVerticalSectionTopSeparatorProvider,
      Provider<String> chatNameProvider, Provider<String> chatImageProvider,
      Provider<Integer> categoryIdProvider, Provider<Integer> dashboardIdProvider) {
    return new DashboardListAdapter_Factory(contextProvider, dashboardListListenerProvider, themeManagerProvider, isShowVerticalSectionTopSeparatorProvider, chatNameProvider, chatImageProvider, categoryIdProvider, dashboardIdProvider);
  }

  public static DashboardListAdapter newInstance(Context context,
      DashboardListListener dashboardListListener, ThemeManager themeManager,
      boolean isShowVerticalSectionTopSeparator, String chatName, String chatImage,
      Integer categoryId, Integer dashboardId) {
    return new DashboardListAdapter(context, dashboardListListener, themeManager, isShowVerticalSectionTopSeparator, chatName, chatImage, categoryId, dashboardId);
  }
}
