/*
 * Hilt entry point installed in the fragment component, through which a LiveNavigationFragment
 * instance receives its injected dependencies.
 */
package com.lanvalio.ui.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = LiveNavigationFragment.class)
@InstallIn(FragmentComponent.class)
public interface LiveNavigationFragment_GeneratedInjector {
  void injectLiveNavigationFragment(LiveNavigationFragment liveNavigationFragment);
}
