/*
 * Supplies the AnalyticsManager to Dagger by calling
 * ApplicationModule.INSTANCE.provideAnalyticsManager(). That method takes no inputs, so the
 * factory holds no state, and create() hands out one shared instance through InstanceHolder.
 */
package com.lanvalio.data.di;

import com.lanvalio.internal.managers.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  @Override
  public AnalyticsManager get() {
    // Each call runs the module method again; this factory keeps no cached manager.
    return provideAnalyticsManager();
  }

  public static ApplicationModule_ProvideAnalyticsManagerFactory create() {
    return InstanceHolder.instance();
  }

  public static AnalyticsManager provideAnalyticsManager() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAnalyticsManager());
  }

  /**
   * The JVM initializes this holder once, on the first call to instance(), so INSTANCE is created
   * exactly once even across threads.
   */
  public static final class InstanceHolder {
    private static final ApplicationModule_ProvideAnalyticsManagerFactory INSTANCE = new ApplicationModule_ProvideAnalyticsManagerFactory();

    public static ApplicationModule_ProvideAnalyticsManagerFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
