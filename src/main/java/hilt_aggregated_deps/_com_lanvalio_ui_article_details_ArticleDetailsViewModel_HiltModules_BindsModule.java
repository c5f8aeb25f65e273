/*
 * Hilt metadata marker that installs the binds module generated for ArticleDetailsViewModel into
 * ViewModelComponent, where ViewModel instances are created.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.article_details.ArticleDetailsViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_lanvalio_ui_article_details_ArticleDetailsViewModel_HiltModules_BindsModule {}
