/*
 * Creates EPGViewModel instances for dependency injection from a LanvaLioRepository provider and a
 * DataRepository provider. Each get() pulls one value from every provider and passes them to
 * newInstance, which invokes the constructor, so a fresh view model results from every call.
 */
package com.lanvalio.ui.epg;

import com.lanvalio.data.repository.data.DataRepository;
import com.lanvalio.data.repository.local.LanvaLioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EPGViewModel_Factory implements Factory<EPGViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public EPGViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  // LanvaLioRepository is fetched before DataRepository, mirroring the constructor's parameter
  // order; sharing of repositories is up to the providers' scopes.
  @Override
  public EPGViewModel get() {
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static EPGViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new EPGViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  // Lets callers that already hold both repositories build the view model without a factory.
  public static EPGViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new EPGViewModel(lanvaLioRepository, dataRepository);
  }
}
