/*
 * Hilt installs this entry point in the FragmentComponent, so that component implements it, and
 * its one method fills the injected members of a SuggestionsFragment.
 */
package com.lanvalio.ui.search_new.suggestions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuggestionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuggestionsFragment_GeneratedInjector {
  void injectSuggestionsFragment(SuggestionsFragment suggestionsFragment);
}
