/*
 * Hilt ViewComponent entry point whose injectThemedSwitch fills a ThemedSwitch's injected fields.
 * OriginatingElement marks ThemedSwitch as its source.
 */
package com.lanvalio.ui.components.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemedSwitch.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ThemedSwitch_GeneratedInjector {
  void injectThemedSwitch(ThemedSwitch themedSwitch);
}
