/*
 * Declares injectThemedView, the method Hilt's ViewComponent implements and
 * Hilt_ThemedView.inject() calls to fill a ThemedView's injected fields.
 */
package com.lanvalio.ui.components.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemedView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ThemedView_GeneratedInjector {
  void injectThemedView(ThemedView themedView);
}
