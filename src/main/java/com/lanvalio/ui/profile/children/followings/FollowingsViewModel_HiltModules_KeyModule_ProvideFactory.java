/*
 * Supplies the string key for FollowingsViewModel to Hilt's view model key set by delegating to
 * KeyModule.provide and rejecting a null result. The factory holds no state, so one shared
 * instance serves every caller.
 */
package com.lanvalio.ui.profile.children.followings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This provides the string key of the ViewModel class for Hilt's ViewModel map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FollowingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held in InstanceHolder, which the JVM creates on first access to
    // that nested class, instead of allocating a new factory on each call.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the view model key set.
    return Preconditions.checkNotNullFromProvides(FollowingsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FollowingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FollowingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
