/*
 * Marker class whose @AggregatedDeps annotation adds the entry point
 * VideosFragment_GeneratedInjector to Hilt's FragmentComponent; no code inside.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.videos.VideosFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_lanvalio_ui_videos_VideosFragment_GeneratedInjector {}
