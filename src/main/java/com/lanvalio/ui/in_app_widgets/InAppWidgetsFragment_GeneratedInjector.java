/*
 * Hilt entry point installed in the fragment component, through which an InAppWidgetsFragment
 * instance receives its injected dependencies.
 */
package com.lanvalio.ui.in_app_widgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = InAppWidgetsFragment.class)
@InstallIn(FragmentComponent.class)
public interface InAppWidgetsFragment_GeneratedInjector {
  void injectInAppWidgetsFragment(InAppWidgetsFragment inAppWidgetsFragment);
}
