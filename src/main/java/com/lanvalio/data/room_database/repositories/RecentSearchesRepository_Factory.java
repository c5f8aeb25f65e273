/*
 * Creates RecentSearchesRepository objects for dependency injection. The factory stores a
 * RecentSearchesDao provider; get resolves it and hands the DAO to newInstance, which calls the
 * repository constructor. create wraps a provider.
 */
package com.lanvalio.data.room_database.repositories;

import com.lanvalio.data.room_database.daos.RecentSearchesDao;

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
public final class RecentSearchesRepository_Factory implements Factory<RecentSearchesRepository> {
  private final Provider<RecentSearchesDao> recentSearchesDaoProvider;

  public RecentSearchesRepository_Factory(
      Provider<RecentSearchesDao> recentSearchesDaoProvider) {
    this.recentSearchesDaoProvider = recentSearchesDaoProvider;
  }

  @Override
  public RecentSearchesRepository get() {
    return newInstance(recentSearchesDaoProvider.get());
  }

  public static RecentSearchesRepository_Factory create(
      Provider<RecentSearchesDao> recentSearchesDaoProvider) {
    return new RecentSearchesRepository_Factory(recentSearchesDaoProvider);
  }

  public static RecentSearchesRepository newInstance(RecentSearchesDao recentSearchesDao) {
    return new RecentSearchesRepository(recentSearchesDao);
  }
}
