/*
 * Hilt metadata marker that installs the key module generated for ArticleDetailsViewModel into
 * ActivityRetainedComponent, which outlives configuration changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.article_details.ArticleDetailsViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_lanvalio_ui_article_details_ArticleDetailsViewModel_HiltModules_KeyModule {}
