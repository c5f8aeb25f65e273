/*
 * Checks under Robolectric that DateHelper.formatJoinDate renders a date as "Member since" plus
 * the short month name and year.
 */
package io.square1.saytvsdk.core.utility

import android.app.Application
import java.text.DateFormatSymbols
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateHelperTest {

    @Test
    fun joinDateReadsMemberSinceWithTheShortMonthAndYear() {
        val date = Calendar.getInstance().apply { set(2023, Calendar.MARCH, 14) }.time
        // shortMonths is zero-based, so index 2 is March, and the expected text follows the
        // default locale instead of fixed English.
        assertEquals("Member since ${DateFormatSymbols.getInstance().shortMonths[2]} 2023", DateHelper.formatJoinDate(RuntimeEnvironment.getApplication(), date))
    }
}
