/*
 * Installs InAppBrowserViewModel_HiltModules.KeyModule in ActivityRetainedComponent, whereas the
 * matching BindsModule is recorded for ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.ui.in_app_browser.InAppBrowserViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class _com_lanvalio_ui_in_app_browser_InAppBrowserViewModel_HiltModules_KeyModule {}
