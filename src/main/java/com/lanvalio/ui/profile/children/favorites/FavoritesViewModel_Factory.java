/*
 * Builds FavoritesViewModel instances from three repository providers. The constructor and create
 * only store the providers. Each get call then takes one instance from every provider and passes
 * them to newInstance, so whether view models share repositories depends on how those providers
 * are scoped. newInstance can also be called directly with repositories already in hand.
 */
package com.lanvalio.ui.profile.children.favorites;

import com.lanvalio.data.repository.data.DataRepository;
import com.lanvalio.data.repository.local.LanvaLioRepository;
import com.lanvalio.data.repository.profile.ProfileRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  // A provider is kept instead of a repository so that the repository is fetched only when get
  // runs, not when the factory is built.
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public FavoritesViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // The providers are read on every call in the order data, LanvaLio, profile, which is the
    // order the FavoritesViewModel constructor expects.
    return newInstance(dataRepositoryProvider.get(), lanvaLioRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  // This matches the public constructor and adds no caching, so each call returns a new factory.
  public static FavoritesViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new FavoritesViewModel_Factory(dataRepositoryProvider, lanvaLioRepositoryProvider, profileRepositoryProvider);
  }

  public static FavoritesViewModel newInstance(DataRepository dataRepository,
      LanvaLioRepository lanvaLioRepository, ProfileRepository profileRepository) {
    return new FavoritesViewModel(dataRepository, lanvaLioRepository, profileRepository);
  }
}
