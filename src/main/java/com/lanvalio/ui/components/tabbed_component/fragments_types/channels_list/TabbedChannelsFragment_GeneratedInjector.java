/*
 * Hilt entry point installed in FragmentComponent that declares injectTabbedChannelsFragment, the
 * single method through which that component injects a TabbedChannelsFragment's members.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.channels_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TabbedChannelsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TabbedChannelsFragment_GeneratedInjector {
  void injectTabbedChannelsFragment(TabbedChannelsFragment tabbedChannelsFragment);
}
