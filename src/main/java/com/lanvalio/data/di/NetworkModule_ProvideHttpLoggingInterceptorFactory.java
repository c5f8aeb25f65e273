/*
 * Supplies the HttpLoggingInterceptor that both OkHttpClient factories take, built by
 * NetworkModule.INSTANCE.provideHttpLoggingInterceptor() with no inputs. create() therefore
 * returns one shared, stateless factory.
 */
package com.lanvalio.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // Each call runs the module method again.
    return provideHttpLoggingInterceptor();
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.instance();
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // A null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * Created on first use of instance(); JVM class initialization makes INSTANCE unique.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorFactory();

    public static NetworkModule_ProvideHttpLoggingInterceptorFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
