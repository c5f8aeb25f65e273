/*
 * Builds CarouselElementsRepository objects for the dependency-injection graph from a provider of
 * CarouselElementsDao. get pulls a DAO from the provider and hands it to newInstance, which calls
 * the repository constructor. create wraps a provider in a new factory.
 */
package com.lanvalio.data.room_database.repositories;

import com.lanvalio.data.room_database.daos.CarouselElementsDao;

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
public final class CarouselElementsRepository_Factory implements Factory<CarouselElementsRepository> {
  private final Provider<CarouselElementsDao> carouselElementsDaoProvider;

  public CarouselElementsRepository_Factory(
      Provider<CarouselElementsDao> carouselElementsDaoProvider) {
    this.carouselElementsDaoProvider = carouselElementsDaoProvider;
  }

  @Override
  public CarouselElementsRepository get() {
    return newInstance(carouselElementsDaoProvider.get());
  }

  public static CarouselElementsRepository_Factory create(
      Provider<CarouselElementsDao> carouselElementsDaoProvider) {
    return new CarouselElementsRepository_Factory(carouselElementsDaoProvider);
  }

  public static CarouselElementsRepository newInstance(
      CarouselElementsDao carouselElementsDao) {
    return new CarouselElementsRepository(carouselElementsDao);
  }
}
