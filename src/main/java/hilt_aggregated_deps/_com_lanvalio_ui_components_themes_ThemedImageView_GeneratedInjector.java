package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * The view injector entry point belongs to ViewComponent.
 */
@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.components.themes.ThemedImageView_GeneratedInjector",
    components = "dagger.hilt.android.components.ViewComponent"
)
public class _com_lanvalio_ui_components_themes_ThemedImageView_GeneratedInjector {}
