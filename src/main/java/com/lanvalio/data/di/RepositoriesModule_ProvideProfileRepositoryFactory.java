/*
 * Supplies the ProfileRepository from RepositoriesModule.INSTANCE.provideProfileRepository(),
 * which needs no dependencies, so create() hands out a single shared, stateless factory.
 */
package com.lanvalio.data.di;

import com.lanvalio.data.repository.profile.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoriesModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  @Override
  public ProfileRepository get() {
    // Runs the module method anew on each call.
    return provideProfileRepository();
  }

  public static RepositoriesModule_ProvideProfileRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  public static ProfileRepository provideProfileRepository() {
    // A null from the module method is reported as NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideProfileRepository());
  }

  /**
   * Lazy holder: INSTANCE is built when instance() is first called and reused afterwards.
   */
  public static final class InstanceHolder {
    private static final RepositoriesModule_ProvideProfileRepositoryFactory INSTANCE = new RepositoriesModule_ProvideProfileRepositoryFactory();

    public static RepositoriesModule_ProvideProfileRepositoryFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
