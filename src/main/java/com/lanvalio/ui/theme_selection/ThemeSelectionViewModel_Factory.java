/*
 * Builds ThemeSelectionViewModel objects in two stages: the constructor receives the
 * LanvaLioRepository and DataRepository, and themeManager is set afterwards through
 * ThemeSelectionViewModel_MembersInjector. Each provider is asked once per get call, and no
 * instance is cached. Because of this order, code running inside the view model's constructor
 * cannot see themeManager yet.
 */
package com.lanvalio.ui.theme_selection;

import com.lanvalio.data.repository.data.DataRepository;
import com.lanvalio.data.repository.local.LanvaLioRepository;
import com.lanvalio.internal.managers.ThemeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeSelectionViewModel_Factory implements Factory<ThemeSelectionViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public ThemeSelectionViewModel_Factory(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  /**
   * Construction comes first and field injection second, so themeManager is null during the
   * constructor and is set only before get returns.
   */
  @Override
  public ThemeSelectionViewModel get() {
    ThemeSelectionViewModel instance = newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
    ThemeSelectionViewModel_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling them; the dependencies are fetched only when get
   * runs.
   */
  public static ThemeSelectionViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new ThemeSelectionViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider, themeManagerProvider);
  }

  /**
   * Only the constructor arguments are supplied here, so an instance built this way has no
   * themeManager until it is injected separately.
   */
  public static ThemeSelectionViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new ThemeSelectionViewModel(lanvaLioRepository, dataRepository);
  }
}
