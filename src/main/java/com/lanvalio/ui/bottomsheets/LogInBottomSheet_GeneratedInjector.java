/*
 * Entry point installed in Hilt's FragmentComponent so that component can perform member injection
 * on a LogInBottomSheet passed in.
 */
package com.lanvalio.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogInBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LogInBottomSheet_GeneratedInjector {
  void injectLogInBottomSheet(LogInBottomSheet logInBottomSheet);
}
