/*
 * Entry point installed in Hilt's ViewComponent. The component implements injectThemedBottomBar to
 * fill a ThemedBottomBar's injected fields, and OriginatingElement ties the interface to that
 * class.
 */
package com.lanvalio.ui.components.themes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemedBottomBar.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ThemedBottomBar_GeneratedInjector {
  void injectThemedBottomBar(ThemedBottomBar themedBottomBar);
}
