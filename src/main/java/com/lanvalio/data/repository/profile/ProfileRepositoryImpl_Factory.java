/*
 * Supplies ProfileRepositoryImpl to Dagger without any dependencies. get forwards to newInstance,
 * which runs the no-argument constructor, and create hands back the one factory object held by
 * InstanceHolder.
 */
package com.lanvalio.data.repository.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  @Override
  public ProfileRepositoryImpl get() {
    return newInstance();
  }

  public static ProfileRepositoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProfileRepositoryImpl newInstance() {
    return new ProfileRepositoryImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialised lazily on first use of InstanceHolder; the JVM runs that class initialisation
     * once, even across threads.
     */
    private static final ProfileRepositoryImpl_Factory INSTANCE = new ProfileRepositoryImpl_Factory();

    public static ProfileRepositoryImpl_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
