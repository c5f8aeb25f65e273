/*
 * Supplies the String key that Hilt's view model key set uses for CalendarBottomSheetViewModel, as
 * the KeySet qualifier shows. The key comes from KeyModule.provide. The factory holds no state, so
 * create always returns one shared instance.
 */
package com.lanvalio.ui.components.epg.calendar;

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
public final class CalendarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalendarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if KeyModule.provide returns null, so callers never receive a
  // null key.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalendarBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CalendarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
