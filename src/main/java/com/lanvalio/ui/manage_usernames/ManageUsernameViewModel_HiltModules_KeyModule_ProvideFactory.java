/*
 * Supplies, as a Dagger Factory<String>, the key string that
 * ManageUsernameViewModel_HiltModules.KeyModule.provide() returns, tagged through its qualifier
 * for Hilt's view model key set. A null result fails at once inside checkNotNullFromProvides. The
 * factory keeps no state, so one shared instance serves every caller.
 */
package com.lanvalio.ui.manage_usernames;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManageUsernameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageUsernameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageUsernameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when this class is first touched, through create()
   * or getInstance(), and class initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    private static final ManageUsernameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageUsernameViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ManageUsernameViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
