/*
 * Declares the Hilt entry point in FragmentComponent whose one method has that component inject a
 * UserConsentDialogFragment, tied to that class by OriginatingElement.
 */
package com.lanvalio.ui.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserConsentDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserConsentDialogFragment_GeneratedInjector {
  void injectUserConsentDialogFragment(UserConsentDialogFragment userConsentDialogFragment);
}
