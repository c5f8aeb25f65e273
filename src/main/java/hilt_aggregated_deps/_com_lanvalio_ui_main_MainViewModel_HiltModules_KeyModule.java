/*
 * Installs MainViewModel_HiltModules.KeyModule in ActivityRetainedComponent, separate from the
 * ViewModelComponent holding the matching BindsModule.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.main.MainViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_lanvalio_ui_main_MainViewModel_HiltModules_KeyModule {}
