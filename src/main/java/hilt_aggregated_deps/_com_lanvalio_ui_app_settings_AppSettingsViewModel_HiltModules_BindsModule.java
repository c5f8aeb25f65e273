/*
 * Hilt metadata marker that installs the binds module generated for AppSettingsViewModel into
 * ViewModelComponent, where ViewModel instances are created.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.app_settings.AppSettingsViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class _com_lanvalio_ui_app_settings_AppSettingsViewModel_HiltModules_BindsModule {}
