/*
 * Marker class whose @AggregatedDeps annotation lets Hilt install
 * VideoDetailsViewModel_HiltModules.BindsModule into ViewModelComponent; the class itself has no
 * body.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.video_details.VideoDetailsViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_lanvalio_ui_video_details_VideoDetailsViewModel_HiltModules_BindsModule {}
