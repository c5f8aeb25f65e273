/*
 * Declares the fragment-component entry point whose single method injects the fields of a
 * CalendarBottomSheet. The component supplies its implementation.
 */
package com.lanvalio.ui.components.epg.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarBottomSheet_GeneratedInjector {
  void injectCalendarBottomSheet(CalendarBottomSheet calendarBottomSheet);
}
