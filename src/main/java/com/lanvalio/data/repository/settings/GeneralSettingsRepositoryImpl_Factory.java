/*
 * Creates GeneralSettingsRepositoryImpl for Dagger through its no-argument constructor. The
 * factory has no fields, so a single instance, built lazily in InstanceHolder, is returned by
 * every create call, while each get still returns a new repository.
 */
package com.lanvalio.data.repository.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneralSettingsRepositoryImpl_Factory implements Factory<GeneralSettingsRepositoryImpl> {
  @Override
  public GeneralSettingsRepositoryImpl get() {
    return newInstance();
  }

  public static GeneralSettingsRepositoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static, so callers can construct the repository without going through a factory instance.
   */
  public static GeneralSettingsRepositoryImpl newInstance() {
    return new GeneralSettingsRepositoryImpl();
  }

  public static final class InstanceHolder {
    private static final GeneralSettingsRepositoryImpl_Factory INSTANCE = new GeneralSettingsRepositoryImpl_Factory();

    public static GeneralSettingsRepositoryImpl_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
