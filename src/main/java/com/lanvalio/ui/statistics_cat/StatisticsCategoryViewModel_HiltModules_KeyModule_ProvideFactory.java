/*
 * Supplies the String key returned by StatisticsCategoryViewModel_HiltModules.KeyModule.provide(),
 * qualified for Hilt's view model key set. get() and provide() both route to that module method,
 * with Dagger's not-null check applied to its result. create() returns one shared instance.
 */
package com.lanvalio.ui.statistics_cat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatisticsCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StatisticsCategoryViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM initializes INSTANCE only when create() first touches this nested class.
  private static final class InstanceHolder {
    private static final StatisticsCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatisticsCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
