/*
 * Marker class whose @AggregatedDeps annotation adds the entry point
 * FollowingsFragment_GeneratedInjector, under profile.children.followings, to Hilt's
 * FragmentComponent; it holds no code.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.profile.children.followings.FollowingsFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_lanvalio_ui_profile_children_followings_FollowingsFragment_GeneratedInjector {}
