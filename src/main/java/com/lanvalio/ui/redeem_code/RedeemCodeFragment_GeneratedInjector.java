/*
 * Declares the Hilt entry point installed in the fragment component, whose single method Hilt uses
 * to fill the injectable fields of a RedeemCodeFragment instance.
 */
package com.lanvalio.ui.redeem_code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to resolve hilt dependencies.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RedeemCodeFragment.class
)
public interface RedeemCodeFragment_GeneratedInjector {
  void injectRedeemCodeFragment(RedeemCodeFragment redeemCodeFragment);
}
