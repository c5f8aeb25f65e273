package com.lanvalio.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The two Hilt modules of SettingsViewModel: BindsModule puts it into the view model component's map under its
 * class name, and KeyModule adds that name to the key set by which the activity's factory decides
 * that Hilt creates it.
 */
@OriginatingElement(
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModel_HiltModules {
  /**
   * Holder for the two modules only; the private constructor keeps it from being instantiated.
   */
  private SettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must be the view model's fully qualified class name, since the factory looks it up
     * by that name; renaming the class without this string breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanvalio.ui.settings.SettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the map key in BindsModule, or the key set and the map disagree about this view
      // model.
      return "com.lanvalio.ui.settings.SettingsViewModel";
    }
  }
}
