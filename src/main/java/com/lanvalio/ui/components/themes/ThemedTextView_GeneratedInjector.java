/*
 * Entry point that Hilt's ViewComponent implements. Its injectThemedTextView fills a
 * ThemedTextView's injected fields, and OriginatingElement ties it to that class.
 */
package com.lanvalio.ui.components.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemedTextView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ThemedTextView_GeneratedInjector {
  void injectThemedTextView(ThemedTextView themedTextView);
}
