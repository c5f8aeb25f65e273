/*
 * Provides the ClearableCookieJar that both OkHttpClient factories depend on, obtained from
 * NetworkModule.INSTANCE.provideCookieJar(). It needs no inputs, so one shared factory serves
 * every caller.
 */
package com.lanvalio.data.di;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCookieJarFactory implements Factory<ClearableCookieJar> {
  @Override
  public ClearableCookieJar get() {
    // Runs the module method afresh on each call.
    return provideCookieJar();
  }

  public static NetworkModule_ProvideCookieJarFactory create() {
    return InstanceHolder.instance();
  }

  public static ClearableCookieJar provideCookieJar() {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCookieJar());
  }

  /**
   * Holder class that puts off creating INSTANCE until instance() is first used.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideCookieJarFactory INSTANCE = new NetworkModule_ProvideCookieJarFactory();

    public static NetworkModule_ProvideCookieJarFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
