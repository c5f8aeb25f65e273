/*
 * Marker class whose @AggregatedDeps annotation lets Hilt install
 * StoriesViewModel_HiltModules.BindsModule into ViewModelComponent; the class body is empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.stories.StoriesViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_lanvalio_ui_stories_StoriesViewModel_HiltModules_BindsModule {}
