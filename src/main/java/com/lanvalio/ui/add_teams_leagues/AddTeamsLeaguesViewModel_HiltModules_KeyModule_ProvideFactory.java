/*
 * Supplies the String entry contributed under the HiltViewModelMap.KeySet qualifier. get() and
 * provide() both read this value from AddTeamsLeaguesViewModel_HiltModules.KeyModule.provide() and
 * pass it through checkNotNullFromProvides, which fails on a null instead of returning it.
 * create() always returns the single shared factory held in InstanceHolder.
 */
package com.lanvalio.ui.add_teams_leagues;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddTeamsLeaguesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddTeamsLeaguesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddTeamsLeaguesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AddTeamsLeaguesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTeamsLeaguesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddTeamsLeaguesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
