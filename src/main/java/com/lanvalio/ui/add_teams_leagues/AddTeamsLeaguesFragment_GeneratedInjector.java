/*
 * Declares the Hilt entry point in the fragment component whose single method injects the
 * dependencies of an AddTeamsLeaguesFragment.
 */
package com.lanvalio.ui.add_teams_leagues;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddTeamsLeaguesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddTeamsLeaguesFragment_GeneratedInjector {
  void injectAddTeamsLeaguesFragment(AddTeamsLeaguesFragment addTeamsLeaguesFragment);
}
