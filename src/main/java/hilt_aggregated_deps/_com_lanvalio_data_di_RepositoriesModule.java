/*
 * Hilt metadata marker that installs the RepositoriesModule bindings into SingletonComponent for
 * the application's lifetime.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.lanvalio.data.di.RepositoriesModule",
    components = "dagger.hilt.components.SingletonComponent"
)
public class _com_lanvalio_data_di_RepositoriesModule {}
