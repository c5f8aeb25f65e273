/*
 * Builds DashboardsRepository objects for dependency injection from a held DashboardDao provider.
 * get resolves the provider and hands the DAO to newInstance; create wraps a provider in a
 * factory.
 */
package com.lanvalio.data.room_database.repositories;

import com.lanvalio.data.room_database.daos.DashboardDao;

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
public final class DashboardsRepository_Factory implements Factory<DashboardsRepository> {
  private final Provider<DashboardDao> dashboardDaoProvider;

  public DashboardsRepository_Factory(Provider<DashboardDao> dashboardDaoProvider) {
    this.dashboardDaoProvider = dashboardDaoProvider;
  }

  @Override
  public DashboardsRepository get() {
    return newInstance(dashboardDaoProvider.get());
  }

  public static DashboardsRepository_Factory create(
      Provider<DashboardDao> dashboardDaoProvider) {
    return new DashboardsRepository_Factory(dashboardDaoProvider);
  }

  public static DashboardsRepository newInstance(DashboardDao dashboardDao) {
    return new DashboardsRepository(dashboardDao);
  }
}
