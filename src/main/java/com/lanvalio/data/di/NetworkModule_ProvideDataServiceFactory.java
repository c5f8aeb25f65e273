/*
 * Turns a Retrofit into the DataService through NetworkModule.INSTANCE.provideDataService(). Its
 * recorded qualifier, HeadersInterceptorRetrofitClient, pairs it with the Retrofit over the
 * headers client, unlike the authentication service's no-headers one.
 */
package com.lanvalio.data.di;

import com.lanvalio.data.network.services.DataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lanvalio.data.di.HeadersInterceptorRetrofitClient")
@DaggerGenerated
public final class NetworkModule_ProvideDataServiceFactory implements Factory<DataService> {
  /**
   * Read lazily on each get(), never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDataServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataService get() {
    // Each call obtains the Retrofit first, then asks the module for a service built on it.
    return provideDataService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDataServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDataServiceFactory(retrofitProvider);
  }

  public static DataService provideDataService(Retrofit retrofit) {
    // A null returned by the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDataService(retrofit));
  }
}
