/*
 * Entry point in the view component through which Hilt_PlayerView.inject() passes a PlayerView to
 * have its fields filled.
 */
package com.lanvalio.ui.components.video_player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PlayerView_GeneratedInjector {
  void injectPlayerView(PlayerView playerView);
}
