/*
 * Builds OnboardViewModel instances for Dagger by reading a LanvaLioRepository from a Provider at
 * each request and passing it to the view model's constructor.
 */
package com.lanvalio.ui.onboarding;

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
public final class OnboardViewModel_Factory implements Factory<OnboardViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  public OnboardViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
  }

  @Override
  public OnboardViewModel get() {
    // Queries the provider on every call, so each get() returns a new OnboardViewModel; whether
    // the repository instance is shared depends on the provider's scope.
    return newInstance(lanvaLioRepositoryProvider.get());
  }

  public static OnboardViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider) {
    return new OnboardViewModel_Factory(lanvaLioRepositoryProvider);
  }

  // Constructs the view model directly from a ready repository; get() uses it, and it needs no
  // factory instance.
  public static OnboardViewModel newInstance(LanvaLioRepository lanvaLioRepository) {
    return new OnboardViewModel(lanvaLioRepository);
  }
}
