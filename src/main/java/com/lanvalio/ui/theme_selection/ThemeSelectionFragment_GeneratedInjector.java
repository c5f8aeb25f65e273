/*
 * Declares the Hilt entry point for injecting a ThemeSelectionFragment, installed in the fragment
 * component.
 */
package com.lanvalio.ui.theme_selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemeSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThemeSelectionFragment_GeneratedInjector {
  void injectThemeSelectionFragment(ThemeSelectionFragment themeSelectionFragment);
}
