/*
 * Supplies ThemeManager objects to Dagger. get() and newInstance() build a new ThemeManager with
 * no arguments on every call. create() instead hands back the one shared factory kept in
 * InstanceHolder.
 */
package com.lanvalio.internal.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeManager_Factory implements Factory<ThemeManager> {
  @Override
  public ThemeManager get() {
    return newInstance();
  }

  public static ThemeManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ThemeManager newInstance() {
    return new ThemeManager();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so every create() call returns this same
     * object.
     */
    private static final ThemeManager_Factory INSTANCE = new ThemeManager_Factory();

    public static ThemeManager_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
