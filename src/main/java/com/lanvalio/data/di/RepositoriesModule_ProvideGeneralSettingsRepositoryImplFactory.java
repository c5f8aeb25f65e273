/*
 * Supplies the GeneralSettingsRepository through
 * RepositoriesModule.INSTANCE.provideGeneralSettingsRepositoryImpl(), which takes no inputs. The
 * factory is therefore stateless, and create() returns one shared instance held in InstanceHolder.
 */
package com.lanvalio.data.di;

import com.lanvalio.data.repository.settings.GeneralSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoriesModule_ProvideGeneralSettingsRepositoryImplFactory implements Factory<GeneralSettingsRepository> {
  @Override
  public GeneralSettingsRepository get() {
    // Every call runs the module method again; this factory stores no repository.
    return provideGeneralSettingsRepositoryImpl();
  }

  public static RepositoriesModule_ProvideGeneralSettingsRepositoryImplFactory create() {
    return InstanceHolder.instance();
  }

  public static GeneralSettingsRepository provideGeneralSettingsRepositoryImpl() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideGeneralSettingsRepositoryImpl());
  }

  /**
   * The JVM initializes this holder on the first instance() call, creating INSTANCE exactly once.
   */
  public static final class InstanceHolder {
    private static final RepositoriesModule_ProvideGeneralSettingsRepositoryImplFactory INSTANCE = new RepositoriesModule_ProvideGeneralSettingsRepositoryImplFactory();

    public static RepositoriesModule_ProvideGeneralSettingsRepositoryImplFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
