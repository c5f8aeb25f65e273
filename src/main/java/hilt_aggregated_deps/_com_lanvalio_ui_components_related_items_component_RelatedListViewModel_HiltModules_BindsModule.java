/*
 * Records that RelatedListViewModel_HiltModules.BindsModule belongs to ViewModelComponent; Hilt
 * reads only the annotation, so the class stays empty and is never instantiated by this code.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.components.related_items_component.RelatedListViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_lanvalio_ui_components_related_items_component_RelatedListViewModel_HiltModules_BindsModule {}
