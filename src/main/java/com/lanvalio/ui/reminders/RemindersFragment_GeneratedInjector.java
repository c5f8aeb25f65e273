/*
 * Hilt calls injectRemindersFragment through this entry point, installed in FragmentComponent, to
 * fill RemindersFragment's injected members from the fragment-scoped component.
 */
package com.lanvalio.ui.reminders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Injector of the relative Activity or Fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RemindersFragment.class
)
public interface RemindersFragment_GeneratedInjector {
  void injectRemindersFragment(RemindersFragment remindersFragment);
}
