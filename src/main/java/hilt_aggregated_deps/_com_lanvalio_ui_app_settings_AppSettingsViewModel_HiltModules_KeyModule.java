/*
 * Hilt metadata marker that installs the key module generated for AppSettingsViewModel into
 * ActivityRetainedComponent, which outlives configuration changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.app_settings.AppSettingsViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_lanvalio_ui_app_settings_AppSettingsViewModel_HiltModules_KeyModule {}
