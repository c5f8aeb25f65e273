package com.lanvalio.internal.extensions

import android.graphics.Rect
import android.view.View
import com.lanvalio.ui.components.epg.models.EPGProgram
import kotlin.math.ceil

/**
 * A Double so the divisions keep fractions: a 45-minute programme at 200 pixels per half hour is
 * 1.5 × 200 = 300 pixels wide.
 */
private const val HALF_AN_HOUR_MILLIS = 30 * 60 * 1000.0

/** The programme's width on the EPG grid, where each half hour is [halfHourWidth] pixels wide. */
fun EPGProgram.getProgramWidthPerHalfHour(halfHourWidth: Int): Double = (endTime - startTime) / HALF_AN_HOUR_MILLIS * halfHourWidth

/** How many half-hour columns the programme reaches into, from the start of its first one. */
fun EPGProgram.getProgramWidthSlotsCovered(): Int = ceil((endTime - startRounded) / HALF_AN_HOUR_MILLIS).toInt()

/** True while some part of the view is on screen. */
fun isEpgProgramVisibleOnScreen(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())
