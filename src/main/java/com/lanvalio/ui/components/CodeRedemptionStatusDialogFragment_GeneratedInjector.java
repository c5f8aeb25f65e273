/*
 * Declares the Hilt entry point in FragmentComponent whose one method has that component inject a
 * CodeRedemptionStatusDialogFragment, linked to that class through OriginatingElement.
 */
package com.lanvalio.ui.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CodeRedemptionStatusDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CodeRedemptionStatusDialogFragment_GeneratedInjector {
  void injectCodeRedemptionStatusDialogFragment(
      CodeRedemptionStatusDialogFragment codeRedemptionStatusDialogFragment);
}
