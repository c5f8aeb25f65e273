/*
 * Entry point that the fragment component implements; Hilt_TabbedEpgsFragment casts the component
 * to this type to inject the fragment's fields.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.epgs_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TabbedEpgsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TabbedEpgsFragment_GeneratedInjector {
  void injectTabbedEpgsFragment(TabbedEpgsFragment tabbedEpgsFragment);
}
