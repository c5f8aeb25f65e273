/*
 * Hilt entry point installed in ViewComponent; Hilt_TabFragmentHost casts its component to this
 * interface to inject a TabFragmentHost.
 */
package com.lanvalio.ui.components.tabbed_component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TabFragmentHost.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface TabFragmentHost_GeneratedInjector {
  void injectTabFragmentHost(TabFragmentHost tabFragmentHost);
}
