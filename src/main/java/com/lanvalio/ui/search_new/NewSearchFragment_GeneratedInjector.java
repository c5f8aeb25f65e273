/*
 * Entry point, installed in FragmentComponent, through which Hilt calls injectNewSearchFragment to
 * fill NewSearchFragment's injected members from the fragment-scoped component.
 */
package com.lanvalio.ui.search_new;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Injector of the relative Activity or Fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewSearchFragment.class
)
public interface NewSearchFragment_GeneratedInjector {
  void injectNewSearchFragment(NewSearchFragment newSearchFragment);
}
