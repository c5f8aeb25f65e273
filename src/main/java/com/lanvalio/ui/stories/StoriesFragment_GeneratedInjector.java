/*
 * Hilt entry point installed in FragmentComponent; that component implements
 * injectStoriesFragment, which fills a StoriesFragment's injected members from the fragment's
 * bindings.
 */
package com.lanvalio.ui.stories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoriesFragment_GeneratedInjector {
  void injectStoriesFragment(StoriesFragment storiesFragment);
}
