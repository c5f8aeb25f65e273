/*
 * Hilt ViewComponent entry point whose one method, injectThemedImageButton, fills a
 * ThemedImageButton's injected fields. The class is named in OriginatingElement.
 */
package com.lanvalio.ui.components.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemedImageButton.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ThemedImageButton_GeneratedInjector {
  void injectThemedImageButton(ThemedImageButton themedImageButton);
}
