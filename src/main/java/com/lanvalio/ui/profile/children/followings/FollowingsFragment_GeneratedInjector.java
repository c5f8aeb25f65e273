/*
 * Declares the Hilt entry point installed in the fragment component, whose single method Hilt uses
 * to fill the injectable fields of a FollowingsFragment instance.
 */
package com.lanvalio.ui.profile.children.followings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to resolve hilt dependencies.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FollowingsFragment.class
)
public interface FollowingsFragment_GeneratedInjector {
  void injectFollowingsFragment(FollowingsFragment followingsFragment);
}
