/*
 * Interface that Hilt's ViewComponent implements. Its injectThemedConstraintLayout method fills a
 * ThemedConstraintLayout's injected fields, and OriginatingElement points at that class.
 */
package com.lanvalio.ui.components.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemedConstraintLayout.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ThemedConstraintLayout_GeneratedInjector {
  void injectThemedConstraintLayout(ThemedConstraintLayout themedConstraintLayout);
}
