/*
 * Supplies the String that ManageProfileViewModel's Hilt module contributes to the view-model key
 * set named in the qualifier. The factory has no fields, so create hands out one instance, built
 * on first use of the holder class.
 */
package com.lanvalio.ui.manage_profile;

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
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(ManageProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
