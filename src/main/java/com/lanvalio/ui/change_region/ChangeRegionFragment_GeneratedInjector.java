/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method lets that
 * component inject a ChangeRegionFragment's dependencies.
 */
package com.lanvalio.ui.change_region;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeRegionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeRegionFragment_GeneratedInjector {
  void injectChangeRegionFragment(ChangeRegionFragment changeRegionFragment);
}
