/*
 * Builds AddTeamsLeaguesViewModel objects from two providers, one for LanvaLioRepository and one
 * for DataRepository. create() and the constructor only store the providers. get() takes one value
 * from each provider on every call and hands both to newInstance, which calls the view model
 * constructor directly. newInstance can also be called alone when the repositories are already
 * available.
 */
package com.lanvalio.ui.add_teams_leagues;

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
public final class AddTeamsLeaguesViewModel_Factory implements Factory<AddTeamsLeaguesViewModel> {
  /**
   * The providers are queried only in get() and never in the constructor, so building the factory
   * touches no repository.
   */
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public AddTeamsLeaguesViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AddTeamsLeaguesViewModel get() {
    // The arguments are resolved in constructor order: LanvaLioRepository first, then
    // DataRepository.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static AddTeamsLeaguesViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new AddTeamsLeaguesViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  public static AddTeamsLeaguesViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new AddTeamsLeaguesViewModel(lanvaLioRepository, dataRepository);
  }
}
