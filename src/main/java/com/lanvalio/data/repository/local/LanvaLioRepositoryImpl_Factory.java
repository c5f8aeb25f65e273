/*
 * Dagger factory for LanvaLioRepositoryImpl, which needs no dependencies. The factory is
 * stateless, so create returns one shared instance from InstanceHolder, while get and newInstance
 * call the no-argument constructor.
 */
package com.lanvalio.data.repository.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanvaLioRepositoryImpl_Factory implements Factory<LanvaLioRepositoryImpl> {
  @Override
  public LanvaLioRepositoryImpl get() {
    // Unscoped: each call returns a new repository object.
    return newInstance();
  }

  public static LanvaLioRepositoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LanvaLioRepositoryImpl newInstance() {
    return new LanvaLioRepositoryImpl();
  }

  public static final class InstanceHolder {
    private static final LanvaLioRepositoryImpl_Factory INSTANCE = new LanvaLioRepositoryImpl_Factory();

    public static LanvaLioRepositoryImpl_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
