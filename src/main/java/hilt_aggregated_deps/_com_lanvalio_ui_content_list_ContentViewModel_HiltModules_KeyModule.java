/*
 * Installs ContentViewModel_HiltModules.KeyModule in ActivityRetainedComponent, apart from the
 * ViewModelComponent that receives the matching BindsModule record.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.content_list.ContentViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_lanvalio_ui_content_list_ContentViewModel_HiltModules_KeyModule {}
