/*
 * Declares the entry point Hilt's fragment component uses to inject a ThemeSelectionDialog,
 * installed in FragmentComponent.
 */
package com.lanvalio.ui.theme_selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemeSelectionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThemeSelectionDialog_GeneratedInjector {
  void injectThemeSelectionDialog(ThemeSelectionDialog themeSelectionDialog);
}
