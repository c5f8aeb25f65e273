/*
 * Builds FollowingsViewModel instances for Dagger from three repository providers, one per
 * constructor argument. Each get call asks every provider for a value and passes the three, in a
 * fixed order, to the view model's constructor. The static create method wraps a set of providers
 * into a new factory. newInstance lets code that already holds the repositories build a view model
 * without going through providers.
 */
package com.lanvalio.ui.profile.children.followings;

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
public final class FollowingsViewModel_Factory implements Factory<FollowingsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  public FollowingsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
  }

  @Override
  public FollowingsViewModel get() {
    // The providers are asked again on every call, so each get builds a new view model; whether
    // the repositories themselves are shared depends on how their providers are scoped.
    return newInstance(dataRepositoryProvider.get(), profileRepositoryProvider.get(), lanvaLioRepositoryProvider.get());
  }

  public static FollowingsViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider) {
    return new FollowingsViewModel_Factory(dataRepositoryProvider, profileRepositoryProvider, lanvaLioRepositoryProvider);
  }

  /**
   * The argument order must match the FollowingsViewModel constructor: data repository, then
   * profile repository, then the local repository.
   */
  public static FollowingsViewModel newInstance(DataRepository dataRepository,
      ProfileRepository profileRepository, LanvaLioRepository lanvaLioRepository) {
    return new FollowingsViewModel(dataRepository, profileRepository, lanvaLioRepository);
  }
}
