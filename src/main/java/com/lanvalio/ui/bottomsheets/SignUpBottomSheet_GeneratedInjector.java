/*
 * Hilt entry point in FragmentComponent letting that component perform member injection on the
 * SignUpBottomSheet instance passed in.
 */
package com.lanvalio.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignUpBottomSheet_GeneratedInjector {
  void injectSignUpBottomSheet(SignUpBottomSheet signUpBottomSheet);
}
