/*
 * Marker class whose @AggregatedDeps annotation lets Hilt install
 * ProfileViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body is empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.profile.ProfileViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_lanvalio_ui_profile_ProfileViewModel_HiltModules_KeyModule {}
