/*
 * Declares the Hilt entry point, installed in the fragment component, through which the fields of
 * an InAppBrowserFragment are injected.
 */
package com.lanvalio.ui.in_app_browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppBrowserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InAppBrowserFragment_GeneratedInjector {
  void injectInAppBrowserFragment(InAppBrowserFragment inAppBrowserFragment);
}
