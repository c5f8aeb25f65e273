/*
 * Hilt entry point installed in FragmentComponent that declares injectTabbedDashboardFragment, the
 * single method through which that component fills in a TabbedDashboardFragment's injected
 * members.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TabbedDashboardFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TabbedDashboardFragment_GeneratedInjector {
  void injectTabbedDashboardFragment(TabbedDashboardFragment tabbedDashboardFragment);
}
