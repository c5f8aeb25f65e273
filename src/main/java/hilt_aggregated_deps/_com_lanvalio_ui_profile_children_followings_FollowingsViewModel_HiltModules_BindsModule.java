/*
 * Marker class whose @AggregatedDeps annotation lets Hilt install
 * FollowingsViewModel_HiltModules.BindsModule into ViewModelComponent; the class itself has no
 * body at all.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.profile.children.followings.FollowingsViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_lanvalio_ui_profile_children_followings_FollowingsViewModel_HiltModules_BindsModule {}
