/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * fills the injected members of a VideoDetailsFragment when injectVideoDetailsFragment is called.
 */
package com.lanvalio.ui.video_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoDetailsFragment_GeneratedInjector {
  void injectVideoDetailsFragment(VideoDetailsFragment videoDetailsFragment);
}
