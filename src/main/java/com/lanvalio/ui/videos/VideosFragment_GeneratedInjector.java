/*
 * Declares a Hilt entry point in the fragment component whose single method receives a
 * VideosFragment so the component can fill its injected members.
 */
package com.lanvalio.ui.videos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideosFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment uncheckedFragment);
}
