/*
 * Creates CalendarBottomSheetViewModel instances whose only dependency is a LanvaLioRepository.
 * The stored Provider is consulted on each get, and newInstance forwards the repository to the
 * view model constructor. create and the constructor both just wrap a Provider.
 */
package com.lanvalio.ui.components.epg.calendar;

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
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarBottomSheetViewModel_Factory implements Factory<CalendarBottomSheetViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  public CalendarBottomSheetViewModel_Factory(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
  }

  @Override
  public CalendarBottomSheetViewModel get() {
    return newInstance(lanvaLioRepositoryProvider.get());
  }

  public static CalendarBottomSheetViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider) {
    return new CalendarBottomSheetViewModel_Factory(lanvaLioRepositoryProvider);
  }

  // Code that already holds a repository can build the view model here directly, bypassing any
  // Provider. No check is added, so a null repository reaches the constructor unchanged.
  public static CalendarBottomSheetViewModel newInstance(
      LanvaLioRepository lanvaLioRepository) {
    return new CalendarBottomSheetViewModel(lanvaLioRepository);
  }
}
