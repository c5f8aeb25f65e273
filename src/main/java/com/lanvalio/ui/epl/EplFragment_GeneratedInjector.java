/*
 * Hilt entry point installed in FragmentComponent; the component calls injectEplFragment with the
 * fragment instance to fill its injected members.
 */
package com.lanvalio.ui.epl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EplFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EplFragment_GeneratedInjector {
  void injectEplFragment(EplFragment eplFragment);
}
