/*
 * Produces DataRepositoryImpl objects for Dagger from a DataService provider. get resolves the
 * provider once per call and passes the service to newInstance, which invokes the constructor.
 */
package com.lanvalio.data.repository.data;

import com.lanvalio.data.network.services.DataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only records the scope; get itself still builds a new repository on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryImpl_Factory implements Factory<DataRepositoryImpl> {
  private final Provider<DataService> dataServiceProvider;

  public DataRepositoryImpl_Factory(Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public DataRepositoryImpl get() {
    return newInstance(dataServiceProvider.get());
  }

  public static DataRepositoryImpl_Factory create(Provider<DataService> dataServiceProvider) {
    return new DataRepositoryImpl_Factory(dataServiceProvider);
  }

  public static DataRepositoryImpl newInstance(DataService dataService) {
    return new DataRepositoryImpl(dataService);
  }
}
