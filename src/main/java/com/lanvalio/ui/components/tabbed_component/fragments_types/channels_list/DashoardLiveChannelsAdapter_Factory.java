/*
 * Dagger factory that builds a DashoardLiveChannelsAdapter from a ThemeManager, an Activity and
 * the adapter's Listener. get pulls one value from each provider and forwards them to newInstance,
 * which calls the adapter's constructor. create wraps the three providers in a new factory.
 * Because get consults the providers every time and keeps nothing, each call yields a new adapter.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.channels_list;

import android.app.Activity;

import com.lanvalio.internal.managers.ThemeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashoardLiveChannelsAdapter_Factory implements Factory<DashoardLiveChannelsAdapter> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DashoardLiveChannelsAdapter.Listener> listenerProvider;

  public DashoardLiveChannelsAdapter_Factory(Provider<ThemeManager> themeManagerProvider,
      Provider<Activity> activityProvider, Provider<DashoardLiveChannelsAdapter.Listener> listenerProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public DashoardLiveChannelsAdapter get() {
    // Values are drawn in constructor parameter order, theme manager then activity then listener,
    // matching newInstance.
    return newInstance(themeManagerProvider.get(), activityProvider.get(), listenerProvider.get());
  }

  public static DashoardLiveChannelsAdapter_Factory create(
      Provider<ThemeManager> themeManagerProvider, Provider<Activity> activityProvider,
      Provider<DashoardLiveChannelsAdapter.Listener> listenerProvider) {
    return new DashoardLiveChannelsAdapter_Factory(themeManagerProvider, activityProvider, listenerProvider);
  }

  public static DashoardLiveChannelsAdapter newInstance(ThemeManager themeManager, Activity activity,
      DashoardLiveChannelsAdapter.Listener listener) {
    return new DashoardLiveChannelsAdapter(themeManager, activity, listener);
  }
}
