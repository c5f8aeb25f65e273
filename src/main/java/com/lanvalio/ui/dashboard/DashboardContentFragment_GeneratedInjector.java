/*
 * Declares the entry point Hilt installs in the fragment component; calling
 * injectDashboardContentFragment fills the given fragment's injected members from that component.
 */
package com.lanvalio.ui.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardContentFragment_GeneratedInjector {
  void injectDashboardContentFragment(DashboardContentFragment dashboardContentFragment);
}
