/*
 * Builds VideoDetailsViewModel instances for Dagger from two providers held since construction.
 * get asks the LanvaLioRepository provider and then the DataRepository provider for one value
 * each, and passes both, in that order, to the view model's constructor through newInstance.
 * create is a static shorthand for the constructor, and newInstance lets a caller that already has
 * both repositories skip the providers.
 */
package com.lanvalio.ui.video_details;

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
    "rawtypes"
})
public final class VideoDetailsViewModel_Factory implements Factory<VideoDetailsViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public VideoDetailsViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public VideoDetailsViewModel get() {
    // No instance is cached; every get call builds a new view model.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static VideoDetailsViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new VideoDetailsViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  public static VideoDetailsViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new VideoDetailsViewModel(lanvaLioRepository, dataRepository);
  }
}
