/*
 * Hilt entry point in FragmentComponent whose single method lets the fragment component perform
 * member injection on the given DeleteAccBottomSheet.
 */
package com.lanvalio.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteAccBottomSheet_GeneratedInjector {
  void injectDeleteAccBottomSheet(DeleteAccBottomSheet deleteAccBottomSheet);
}
