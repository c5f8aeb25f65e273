/*
 * Entry point installed in Hilt's FragmentComponent so that component can perform member injection
 * on an EpgBottomSheet instance passed to it.
 */
package com.lanvalio.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EpgBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EpgBottomSheet_GeneratedInjector {
  void injectEpgBottomSheet(EpgBottomSheet epgBottomSheet);
}
