/*
 * Creates ManageProfileViewModel objects for Dagger from a local repository provider and a data
 * repository provider. get pulls one value from each and passes them to newInstance, which calls
 * the constructor; create builds the factory, and newInstance lets other code build the view model
 * from instances it already holds.
 */
package com.lanvalio.ui.manage_profile;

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
public final class ManageProfileViewModel_Factory implements Factory<ManageProfileViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public ManageProfileViewModel_Factory(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ManageProfileViewModel get() {
    // Providers are asked again on each get, and newInstance always uses new, so two calls yield
    // two distinct view models; argument order must match the constructor.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static ManageProfileViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new ManageProfileViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  public static ManageProfileViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new ManageProfileViewModel(lanvaLioRepository, dataRepository);
  }
}
