/*
 * Entry point installed in Hilt's FragmentComponent; its method has that component perform member
 * injection on the given UpgradePlanBottomSheet.
 */
package com.lanvalio.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpgradePlanBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpgradePlanBottomSheet_GeneratedInjector {
  void injectUpgradePlanBottomSheet(UpgradePlanBottomSheet upgradePlanBottomSheet);
}
