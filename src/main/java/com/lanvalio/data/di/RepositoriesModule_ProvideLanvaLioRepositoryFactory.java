/*
 * Supplies the LanvaLioRepository binding from RepositoriesModule to Dagger. create returns one
 * shared factory held by InstanceHolder, get forwards to the static provideLanvaLioRepository, and
 * that method calls the module's INSTANCE and rejects a null result.
 */
package com.lanvalio.data.di;

import com.lanvalio.data.repository.local.LanvaLioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoriesModule_ProvideLanvaLioRepositoryFactory implements Factory<LanvaLioRepository> {
  public static RepositoriesModule_ProvideLanvaLioRepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static LanvaLioRepository provideLanvaLioRepository() {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideLanvaLioRepository());
  }

  @Override
  public LanvaLioRepository get() {
    return provideLanvaLioRepository();
  }

  public static final class InstanceHolder {
    private static final RepositoriesModule_ProvideLanvaLioRepositoryFactory INSTANCE = new RepositoriesModule_ProvideLanvaLioRepositoryFactory();

    public static RepositoriesModule_ProvideLanvaLioRepositoryFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
