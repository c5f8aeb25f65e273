/*
 * Hilt entry point installed in FragmentComponent; the component calls injectNewEPGFragment with
 * the fragment instance to fill its injected members.
 */
package com.lanvalio.ui.epg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewEPGFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewEPGFragment_GeneratedInjector {
  void injectNewEPGFragment(NewEPGFragment newEPGFragment);
}
