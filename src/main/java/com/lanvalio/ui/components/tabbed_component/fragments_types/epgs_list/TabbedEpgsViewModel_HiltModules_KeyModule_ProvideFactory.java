/*
 * Dagger factory that supplies TabbedEpgsViewModel's key string to the activity-retained key set;
 * it holds no state, so one shared instance serves every request.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list;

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
    "rawtypes",
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabbedEpgsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TabbedEpgsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create() call, so the shared instance is built
    // then and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TabbedEpgsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TabbedEpgsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TabbedEpgsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
