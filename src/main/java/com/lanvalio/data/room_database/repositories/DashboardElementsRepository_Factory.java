/*
 * Provides DashboardElementsRepository instances to the injection graph. The factory holds a
 * provider of DashboardElementsDao; get fetches a DAO and passes it to newInstance, which calls
 * the repository constructor. create builds the factory from a provider.
 */
package com.lanvalio.data.room_database.repositories;

import com.lanvalio.data.room_database.daos.DashboardElementsDao;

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
public final class DashboardElementsRepository_Factory implements Factory<DashboardElementsRepository> {
  private final Provider<DashboardElementsDao> dashboardElementsDaoProvider;

  public DashboardElementsRepository_Factory(
      Provider<DashboardElementsDao> dashboardElementsDaoProvider) {
    this.dashboardElementsDaoProvider = dashboardElementsDaoProvider;
  }

  @Override
  public DashboardElementsRepository get() {
    return newInstance(dashboardElementsDaoProvider.get());
  }

  public static DashboardElementsRepository_Factory create(
      Provider<DashboardElementsDao> dashboardElementsDaoProvider) {
    return new DashboardElementsRepository_Factory(dashboardElementsDaoProvider);
  }

  public static DashboardElementsRepository newInstance(
      DashboardElementsDao dashboardElementsDao) {
    return new DashboardElementsRepository(dashboardElementsDao);
  }
}
