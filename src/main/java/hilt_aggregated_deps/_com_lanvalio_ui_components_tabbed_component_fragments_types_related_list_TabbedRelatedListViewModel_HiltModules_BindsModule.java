/*
 * Registers TabbedRelatedListViewModel_HiltModules.BindsModule with ViewModelComponent; Hilt
 * discovers this record from the annotation alone, so the class body stays empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.components.tabbed_component.fragments_types.related_list.TabbedRelatedListViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_lanvalio_ui_components_tabbed_component_fragments_types_related_list_TabbedRelatedListViewModel_HiltModules_BindsModule {}
