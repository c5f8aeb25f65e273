/*
 * Hilt entry point installed in FragmentComponent; calling its method has that component perform
 * member injection on the supplied InsufficientSpaceBottomSheet.
 */
package com.lanvalio.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InsufficientSpaceBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InsufficientSpaceBottomSheet_GeneratedInjector {
  void injectInsufficientSpaceBottomSheet(
      InsufficientSpaceBottomSheet insufficientSpaceBottomSheet);
}
