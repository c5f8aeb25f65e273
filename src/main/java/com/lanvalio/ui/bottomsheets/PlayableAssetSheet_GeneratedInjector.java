/*
 * Hilt entry point in FragmentComponent; its one method has the fragment component perform member
 * injection on the given PlayableAssetSheet.
 */
package com.lanvalio.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayableAssetSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayableAssetSheet_GeneratedInjector {
  void injectPlayableAssetSheet(PlayableAssetSheet playableAssetSheet);
}
