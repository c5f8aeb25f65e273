/*
 * Hilt entry point installed in the fragment component; its single method lets Dagger inject
 * dependencies into a FanzoneFragment instance.
 */
package com.lanvalio.ui.fanzone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FanzoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FanzoneFragment_GeneratedInjector {
  void injectFanzoneFragment(FanzoneFragment fragment);
}
