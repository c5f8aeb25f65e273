/*
 * Bridges RepositoriesModule's SearchRepository method into a Dagger Factory. One stateless
 * factory instance is shared through InstanceHolder, and both get and the static
 * provideSearchRepository end at the module's INSTANCE, with a null check on the result.
 */
package com.lanvalio.data.di;

import com.lanvalio.data.repository.search.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoriesModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  public static RepositoriesModule_ProvideSearchRepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SearchRepository provideSearchRepository() {
    // A null from the module fails here with NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideSearchRepository());
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, on the first getInstance call; the JVM runs
     * that initialisation once, even across threads.
     */
    private static final RepositoriesModule_ProvideSearchRepositoryFactory INSTANCE = new RepositoriesModule_ProvideSearchRepositoryFactory();

    public static RepositoriesModule_ProvideSearchRepositoryFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
