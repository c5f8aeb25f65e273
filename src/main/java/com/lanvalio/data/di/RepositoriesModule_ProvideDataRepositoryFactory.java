/*
 * Provides the DataRepository by passing a DataService to
 * RepositoriesModule.INSTANCE.provideDataRepository(). Requesting it can build the headers chain:
 * AuthenticationService, HeadersInterceptor, OkHttpClient, Retrofit, then the service.
 */
package com.lanvalio.data.di;

import com.lanvalio.data.network.services.DataService;
import com.lanvalio.data.repository.data.DataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoriesModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  /**
   * Read on each get(), never at construction.
   */
  private final Provider<DataService> dataServiceProvider;

  public RepositoriesModule_ProvideDataRepositoryFactory(Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public DataRepository get() {
    // Obtains the DataService first; a failure anywhere in its chain surfaces here.
    return provideDataRepository(dataServiceProvider.get());
  }

  public static RepositoriesModule_ProvideDataRepositoryFactory create(
      Provider<DataService> dataServiceProvider) {
    return new RepositoriesModule_ProvideDataRepositoryFactory(dataServiceProvider);
  }

  public static DataRepository provideDataRepository(DataService dataService) {
    // A null repository from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideDataRepository(dataService));
  }
}
