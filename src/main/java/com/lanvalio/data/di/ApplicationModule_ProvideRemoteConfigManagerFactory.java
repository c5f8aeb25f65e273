/*
 * Hands Dagger the RemoteConfigManager built by
 * ApplicationModule.INSTANCE.provideRemoteConfigManager(). With no dependencies to hold, the
 * factory is stateless, and create() returns a single shared instance.
 */
package com.lanvalio.data.di;

import com.lanvalio.internal.managers.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideRemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  @Override
  public RemoteConfigManager get() {
    // Nothing is cached here: every get() reaches the module method again.
    return provideRemoteConfigManager();
  }

  public static ApplicationModule_ProvideRemoteConfigManagerFactory create() {
    return InstanceHolder.instance();
  }

  public static RemoteConfigManager provideRemoteConfigManager() {
    // A null from the module method raises NullPointerException here instead of reaching the
    // classes it is injected into.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRemoteConfigManager());
  }

  /**
   * Class initialization runs on the first call to instance(), which creates INSTANCE once; later
   * calls return that same object.
   */
  public static final class InstanceHolder {
    private static final ApplicationModule_ProvideRemoteConfigManagerFactory INSTANCE = new ApplicationModule_ProvideRemoteConfigManagerFactory();

    public static ApplicationModule_ProvideRemoteConfigManagerFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
