/*
 * Creates ConsentsRepository objects for dependency injection. The factory stores a ConsentDao
 * provider; get resolves it and passes the DAO to newInstance, which calls the constructor.
 */
package com.lanvalio.data.room_database.repositories;

import com.lanvalio.data.room_database.daos.ConsentDao;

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
public final class ConsentsRepository_Factory implements Factory<ConsentsRepository> {
  private final Provider<ConsentDao> consentsDaoProvider;

  public ConsentsRepository_Factory(Provider<ConsentDao> consentsDaoProvider) {
    this.consentsDaoProvider = consentsDaoProvider;
  }

  @Override
  public ConsentsRepository get() {
    return newInstance(consentsDaoProvider.get());
  }

  public static ConsentsRepository_Factory create(
      Provider<ConsentDao> consentsDaoProvider) {
    return new ConsentsRepository_Factory(consentsDaoProvider);
  }

  public static ConsentsRepository newInstance(ConsentDao consentsDao) {
    return new ConsentsRepository(consentsDao);
  }
}
