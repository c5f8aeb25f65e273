/*
 * Entry point in Hilt's ViewComponent. The component uses injectThemedImageView to fill a
 * ThemedImageView's injected fields, and OriginatingElement ties it to that class.
 */
package com.lanvalio.ui.components.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemedImageView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ThemedImageView_GeneratedInjector {
  void injectThemedImageView(ThemedImageView themedImageView);
}
