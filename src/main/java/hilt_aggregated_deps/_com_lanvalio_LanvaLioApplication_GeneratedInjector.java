/*
 * Hilt metadata marker recording that the application's generated injector entry point installs
 * into SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.LanvaLioApplication_GeneratedInjector",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_lanvalio_LanvaLioApplication_GeneratedInjector {}
