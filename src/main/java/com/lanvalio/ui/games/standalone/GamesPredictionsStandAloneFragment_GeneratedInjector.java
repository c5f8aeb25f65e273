/*
 * Declares a Hilt entry point, installed in FragmentComponent, with one method that injects
 * dependencies into a GamesPredictionsStandAloneFragment. @OriginatingElement links the entry
 * point back to that fragment class.
 */
package com.lanvalio.ui.games.standalone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GamesPredictionsStandAloneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GamesPredictionsStandAloneFragment_GeneratedInjector {
  void injectGamesPredictionsStandAloneFragment(
      GamesPredictionsStandAloneFragment gamesPredictionsStandAloneFragment);
}
