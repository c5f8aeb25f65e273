/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * FanzoneDialog receives its injected fields.
 */
package com.lanvalio.internal.utilities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FanzoneDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FanzoneDialog_GeneratedInjector {
  void injectFanzoneDialog(FanzoneDialog fanzoneDialog);
}
