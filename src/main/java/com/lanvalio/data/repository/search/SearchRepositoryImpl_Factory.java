/*
 * Dagger factory for SearchRepositoryImpl with no inputs. get and newInstance create a fresh
 * object per call, and create reuses a single factory from InstanceHolder.
 */
package com.lanvalio.data.repository.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  @Override
  public SearchRepositoryImpl get() {
    return newInstance();
  }

  /**
   * One factory can be shared because it has no fields.
   */
  public static SearchRepositoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SearchRepositoryImpl newInstance() {
    return new SearchRepositoryImpl();
  }

  public static final class InstanceHolder {
    private static final SearchRepositoryImpl_Factory INSTANCE = new SearchRepositoryImpl_Factory();

    public static SearchRepositoryImpl_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
