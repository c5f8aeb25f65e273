/*
 * Entry point installed in Hilt's FragmentComponent, through which that component performs member
 * injection on a PremiumChannelBottomSheet passed to its method.
 */
package com.lanvalio.ui.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PremiumChannelBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PremiumChannelBottomSheet_GeneratedInjector {
  void injectPremiumChannelBottomSheet(PremiumChannelBottomSheet premiumChannelBottomSheet);
}
