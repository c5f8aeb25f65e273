/*
 * Declares the method Hilt's fragment component implements to inject NpvrFragment's members, once
 * for each fragment instance.
 */
package com.lanvalio.ui.npvr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NpvrFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NpvrFragment_GeneratedInjector {
  void injectNpvrFragment(NpvrFragment fragment);
}
