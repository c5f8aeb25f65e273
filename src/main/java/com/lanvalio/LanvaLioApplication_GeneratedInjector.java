package com.lanvalio;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the singleton component, through which the application receives its
 * members.
 */
@OriginatingElement(
    topLevelClass = LanvaLioApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LanvaLioApplication_GeneratedInjector {
  void injectLanvaLioApplication(LanvaLioApplication lanvaLioApplication);
}
