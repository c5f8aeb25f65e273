/*
 * Records the ContentFragment_GeneratedInjector entry point in FragmentComponent through Hilt's
 * aggregation annotation; the empty class serves only as its carrier.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.lanvalio.ui.content_list.ContentFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent"
)
public class _com_lanvalio_ui_content_list_ContentFragment_GeneratedInjector {}
