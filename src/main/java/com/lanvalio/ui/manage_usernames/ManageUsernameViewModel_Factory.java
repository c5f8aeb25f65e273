/*
 * Builds ManageUsernameViewModel instances for Dagger. The two repository providers are stored at
 * construction, and get() asks each for a value, LanvaLioRepository first and then DataRepository,
 * and passes both to newInstance. create() and the constructor produce the same factory, and
 * neither reads the providers until get() runs.
 */
package com.lanvalio.ui.manage_usernames;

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
public final class ManageUsernameViewModel_Factory implements Factory<ManageUsernameViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public ManageUsernameViewModel_Factory(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Each call builds a new view model. Whether the repositories it receives are shared across
   * calls depends on the providers' own scoping, not on this class.
   */
  @Override
  public ManageUsernameViewModel get() {
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static ManageUsernameViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new ManageUsernameViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  /**
   * Constructor order is LanvaLioRepository first, then DataRepository; it must match the
   * ManageUsernameViewModel constructor.
   */
  public static ManageUsernameViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new ManageUsernameViewModel(lanvaLioRepository, dataRepository);
  }
}
