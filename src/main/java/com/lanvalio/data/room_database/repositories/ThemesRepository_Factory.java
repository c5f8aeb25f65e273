/*
 * Builds ThemesRepository objects for the injection graph from a ThemeDao provider. get resolves
 * the DAO and passes it to newInstance, which calls the constructor; create wraps a provider.
 */
package com.lanvalio.data.room_database.repositories;

import com.lanvalio.data.room_database.daos.ThemeDao;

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
public final class ThemesRepository_Factory implements Factory<ThemesRepository> {
  private final Provider<ThemeDao> themeDaoProvider;

  public ThemesRepository_Factory(Provider<ThemeDao> themeDaoProvider) {
    this.themeDaoProvider = themeDaoProvider;
  }

  @Override
  public ThemesRepository get() {
    return newInstance(themeDaoProvider.get());
  }

  public static ThemesRepository_Factory create(Provider<ThemeDao> themeDaoProvider) {
    return new ThemesRepository_Factory(themeDaoProvider);
  }

  public static ThemesRepository newInstance(ThemeDao themeDao) {
    return new ThemesRepository(themeDao);
  }
}
