/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose single method injects
 * dependencies into a FantasyStandAloneFragment. @OriginatingElement ties the entry point to that
 * class.
 */
package com.lanvalio.ui.games.standalone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FantasyStandAloneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FantasyStandAloneFragment_GeneratedInjector {
  void injectFantasyStandAloneFragment(FantasyStandAloneFragment fantasyStandAloneFragment);
}
