/*
 * Builds TermsViewModel instances for Dagger by pulling a LanvaLioRepository from its provider and
 * passing it to the constructor. Nothing is cached, so each call to get creates a new view model.
 */
package com.lanvalio.ui.terms_conditions;

import com.lanvalio.data.repository.local.LanvaLioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  public TermsViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
  }

  /**
   * Calls the provider once per request and uses newInstance, so both paths construct the object
   * identically.
   */
  @Override
  public TermsViewModel get() {
    return newInstance(lanvaLioRepositoryProvider.get());
  }

  public static TermsViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider) {
    return new TermsViewModel_Factory(lanvaLioRepositoryProvider);
  }

  /**
   * Static so that callers holding a repository can build the view model without a provider.
   */
  public static TermsViewModel newInstance(LanvaLioRepository lanvaLioRepository) {
    return new TermsViewModel(lanvaLioRepository);
  }
}
