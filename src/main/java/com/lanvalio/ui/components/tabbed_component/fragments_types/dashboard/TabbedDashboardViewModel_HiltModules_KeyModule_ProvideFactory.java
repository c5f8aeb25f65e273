/*
 * Supplies the string key under which TabbedDashboardViewModel is listed in Hilt's view-model key
 * set, as the KeySet qualifier marks. provide forwards to
 * TabbedDashboardViewModel_HiltModules.KeyModule.provide and fails through
 * checkNotNullFromProvides if that returns null. The factory holds no state, so create always
 * hands out one shared instance.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TabbedDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TabbedDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TabbedDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first loaded, which happens on the first create
   * call.
   */
  public static final class InstanceHolder {
    private static final TabbedDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TabbedDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
