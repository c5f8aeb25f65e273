/*
 * Supplies DashboardHorizontalItemsAdapter instances to Dagger, with ThemeManager as the only
 * dependency. get draws a ThemeManager from the stored Provider on every call and builds a new
 * adapter, so each request yields a distinct adapter object.
 */
package com.lanvalio.ui.components.dashboard.adapters;

import com.lanvalio.internal.managers.ThemeManager;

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
public final class DashboardHorizontalItemsAdapter_Factory implements Factory<DashboardHorizontalItemsAdapter> {
  private final Provider<ThemeManager> themeManagerProvider;

  public DashboardHorizontalItemsAdapter_Factory(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public DashboardHorizontalItemsAdapter get() {
    return newInstance(themeManagerProvider.get());
  }

  // create is equivalent to the public constructor. It only wraps that call so callers can build
  // the factory from a Provider.
  public static DashboardHorizontalItemsAdapter_Factory create(
      Provider<ThemeManager> themeManagerProvider) {
    return new DashboardHorizontalItemsAdapter_Factory(themeManagerProvider);
  }

  public static DashboardHorizontalItemsAdapter newInstance(ThemeManager themeManager) {
    return new DashboardHorizontalItemsAdapter(themeManager);
  }
}
