/*
 * Builds ArticleDetailsViewModel instances for Dagger. The two providers are stored at
 * construction. Each get() call draws one LanvaLioRepository and one DataRepository and passes
 * them to newInstance, which runs the view model constructor. create wraps the constructor, and
 * newInstance allows building from existing repositories.
 */
package com.lanvalio.ui.article_details;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ArticleDetailsViewModel_Factory implements Factory<ArticleDetailsViewModel> {
  // Providers are held so each get() resolves the repositories at call time; whether they are
  // shared depends on how the providers are bound.
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public ArticleDetailsViewModel_Factory(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ArticleDetailsViewModel get() {
    // Order must follow the ArticleDetailsViewModel constructor: LanvaLioRepository first, then
    // DataRepository.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  // Only calls the constructor; no provider is asked for a value until get() runs.
  public static ArticleDetailsViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new ArticleDetailsViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  // Static and provider-free, with the same argument order get() uses.
  public static ArticleDetailsViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new ArticleDetailsViewModel(lanvaLioRepository, dataRepository);
  }
}
