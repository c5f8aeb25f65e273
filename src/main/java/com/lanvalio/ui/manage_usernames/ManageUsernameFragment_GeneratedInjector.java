/*
 * Declares the hook that Hilt's fragment component implements to fill ManageUsernameFragment's
 * injected members, with one call per fragment instance.
 */
package com.lanvalio.ui.manage_usernames;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageUsernameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageUsernameFragment_GeneratedInjector {
  void injectManageUsernameFragment(ManageUsernameFragment fragment);
}
