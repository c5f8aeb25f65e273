/*
 * Entry point that the fragment component implements; Hilt_TabbedRelatedListFragment casts the
 * component to this interface and calls it to inject the fragment's fields.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.related_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TabbedRelatedListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TabbedRelatedListFragment_GeneratedInjector {
  void injectTabbedRelatedListFragment(TabbedRelatedListFragment tabbedRelatedListFragment);
}
