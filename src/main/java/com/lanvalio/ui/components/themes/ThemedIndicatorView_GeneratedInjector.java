/*
 * Declares injectThemedIndicatorView, which Hilt's ViewComponent implements to fill a
 * ThemedIndicatorView's injected fields. OriginatingElement names that view as the source.
 */
package com.lanvalio.ui.components.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemedIndicatorView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ThemedIndicatorView_GeneratedInjector {
  void injectThemedIndicatorView(ThemedIndicatorView themedIndicatorView);
}
