/*
 * Supplies DictionariesCacheRepository objects to the injection graph. The factory keeps a
 * DictionariesCacheDao provider, and get resolves it on demand and passes the DAO to newInstance,
 * which calls the repository constructor. create is the static entry point that wraps a provider.
 */
package com.lanvalio.data.room_database.repositories;

import com.lanvalio.data.room_database.daos.DictionariesCacheDao;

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
public final class DictionariesCacheRepository_Factory implements Factory<DictionariesCacheRepository> {
  private final Provider<DictionariesCacheDao> dictionariesCacheDaoProvider;

  public DictionariesCacheRepository_Factory(
      Provider<DictionariesCacheDao> dictionariesCacheDaoProvider) {
    this.dictionariesCacheDaoProvider = dictionariesCacheDaoProvider;
  }

  @Override
  public DictionariesCacheRepository get() {
    return newInstance(dictionariesCacheDaoProvider.get());
  }

  public static DictionariesCacheRepository_Factory create(
      Provider<DictionariesCacheDao> dictionariesCacheDaoProvider) {
    return new DictionariesCacheRepository_Factory(dictionariesCacheDaoProvider);
  }

  public static DictionariesCacheRepository newInstance(
      DictionariesCacheDao dictionariesCacheDao) {
    return new DictionariesCacheRepository(dictionariesCacheDao);
  }
}
