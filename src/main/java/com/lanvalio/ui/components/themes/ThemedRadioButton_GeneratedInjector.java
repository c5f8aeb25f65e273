/*
 * Interface that Hilt's ViewComponent implements so that injectThemedRadioButton fills a
 * ThemedRadioButton's injected fields. OriginatingElement links it to that class.
 */
package com.lanvalio.ui.components.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemedRadioButton.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ThemedRadioButton_GeneratedInjector {
  void injectThemedRadioButton(ThemedRadioButton themedRadioButton);
}
