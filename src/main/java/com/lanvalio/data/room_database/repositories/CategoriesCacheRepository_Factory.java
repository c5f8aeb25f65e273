/*
 * Supplies CategoriesCacheRepository instances to the injection graph from a stored
 * CategoriesCacheDao provider. get resolves the DAO at call time and routes it through
 * newInstance. create is the static way to wrap a provider.
 */
package com.lanvalio.data.room_database.repositories;

import com.lanvalio.data.room_database.daos.CategoriesCacheDao;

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
public final class CategoriesCacheRepository_Factory implements Factory<CategoriesCacheRepository> {
  private final Provider<CategoriesCacheDao> categoriesCacheDaoProvider;

  public CategoriesCacheRepository_Factory(
      Provider<CategoriesCacheDao> categoriesCacheDaoProvider) {
    this.categoriesCacheDaoProvider = categoriesCacheDaoProvider;
  }

  @Override
  public CategoriesCacheRepository get() {
    return newInstance(categoriesCacheDaoProvider.get());
  }

  public static CategoriesCacheRepository_Factory create(
      Provider<CategoriesCacheDao> categoriesCacheDaoProvider) {
    return new CategoriesCacheRepository_Factory(categoriesCacheDaoProvider);
  }

  public static CategoriesCacheRepository newInstance(CategoriesCacheDao categoriesCacheDao) {
    return new CategoriesCacheRepository(categoriesCacheDao);
  }
}
