/*
 * Entry point installed in the fragment component; the component implements it, so it can be cast
 * to this interface to inject ManageProfileFragment's fields.
 */
package com.lanvalio.ui.manage_profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageProfileFragment_GeneratedInjector {
  void injectManageProfileFragment(ManageProfileFragment manageProfileFragment);
}
