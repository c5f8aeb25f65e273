/*
 * Hilt entry point installed in FragmentComponent, whose implementation of injectSuperBowlFragment
 * supplies the injected fields of a SuperBowlFragment instance.
 */
package com.lanvalio.ui.superbowl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuperBowlFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuperBowlFragment_GeneratedInjector {
  void injectSuperBowlFragment(SuperBowlFragment superBowlFragment);
}
