/*
 * Entry point in Hilt's ViewComponent whose injectThemedButton fills a ThemedButton's injected
 * fields. OriginatingElement records ThemedButton as its source.
 */
package com.lanvalio.ui.components.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemedButton.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ThemedButton_GeneratedInjector {
  void injectThemedButton(ThemedButton themedButton);
}
