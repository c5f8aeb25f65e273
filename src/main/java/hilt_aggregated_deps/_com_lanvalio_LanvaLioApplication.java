package hilt_aggregated_deps;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * The application's aggregated root: LanvaLioApplication, the @HiltAndroidApp class whose component
 * tree LanvaLioApplication_ComponentTreeDeps lists.
 */
@AggregatedRoot(
    root = "com.lanvalio.LanvaLioApplication",
    rootPackage = "com.lanvalio",
    originatingRoot = "com.lanvalio.LanvaLioApplication",
    originatingRootPackage = "com.lanvalio",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "LanvaLioApplication",
    originatingRootSimpleNames = "LanvaLioApplication"
)
public class _com_lanvalio_LanvaLioApplication {}
