/*
 * Hilt entry point installed in FragmentComponent, through which the fragment component performs
 * member injection on a VerticalItemActionBottomSheet passed to its method.
 */
package com.lanvalio.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerticalItemActionBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerticalItemActionBottomSheet_GeneratedInjector {
  void injectVerticalItemActionBottomSheet(
      VerticalItemActionBottomSheet verticalItemActionBottomSheet);
}
