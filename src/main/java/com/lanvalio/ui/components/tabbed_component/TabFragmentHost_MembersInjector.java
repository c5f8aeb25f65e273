/*
 * Dagger members injector that fills the themeManager field of TabFragmentHost. injectMembers
 * pulls a ThemeManager from the provider and passes it to the static injectThemeManager, which
 * assigns the field directly. The static form can also be called with a ThemeManager obtained
 * elsewhere.
 */
package com.lanvalio.ui.components.tabbed_component;

import com.lanvalio.internal.managers.ThemeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TabFragmentHost_MembersInjector implements MembersInjector<TabFragmentHost> {
  private final Provider<ThemeManager> themeManagerProvider;

  public TabFragmentHost_MembersInjector(Provider<ThemeManager> themeManagerProvider) {
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<TabFragmentHost> create(
      Provider<ThemeManager> themeManagerProvider) {
    return new TabFragmentHost_MembersInjector(themeManagerProvider);
  }

  @Override
  public void injectMembers(TabFragmentHost instance) {
    // The provider is asked on every call; whether callers share one instance depends on the
    // binding's scope, not on this class.
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvalio.ui.components.tabbed_component.TabFragmentHost.themeManager")
  public static void injectThemeManager(TabFragmentHost instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }
}
