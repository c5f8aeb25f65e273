/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * performs member injection on a ConfirmClearHistoryBottomSheet passed to this method.
 */
package com.lanvalio.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmClearHistoryBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmClearHistoryBottomSheet_GeneratedInjector {
  void injectConfirmClearHistoryBottomSheet(
      ConfirmClearHistoryBottomSheet confirmClearHistoryBottomSheet);
}
