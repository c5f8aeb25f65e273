/*
 * Entry point installed in Hilt's ViewComponent. Its injectThemedProgressBar method lets the
 * component fill a ThemedProgressBar's injected fields, as recorded by OriginatingElement.
 */
package com.lanvalio.ui.components.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemedProgressBar.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ThemedProgressBar_GeneratedInjector {
  void injectThemedProgressBar(ThemedProgressBar themedProgressBar);
}
