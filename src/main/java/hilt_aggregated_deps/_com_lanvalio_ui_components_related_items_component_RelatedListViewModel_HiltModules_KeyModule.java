/*
 * Installs RelatedListViewModel_HiltModules.KeyModule into ActivityRetainedComponent, while its
 * matching BindsModule goes to ViewModelComponent; both records are needed for the pair to be
 * aggregated.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.components.related_items_component.RelatedListViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_lanvalio_ui_components_related_items_component_RelatedListViewModel_HiltModules_KeyModule {}
