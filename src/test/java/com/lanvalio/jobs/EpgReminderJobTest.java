package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import com.lanvalio.internal.utilities.FlowUtilities;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reminder set on a coming programme in the live screen's TV guide is listed under the user's reminders. */
@RunWith(RobolectricTestRunner.class)
public class EpgReminderJobTest extends com.lanvalio.LaunchApp {
    @Test
    public void reminderSetInTheGuideIsListedUnderReminders() throws Exception {
        onboard("Jamaica");
        signIn("premium@lanvalio.test", "premium");
        waitFor("the signed-in home", () -> FlowUtilities.INSTANCE.isUserLoggedIn() && tabs().size() == 5);
        click("fragment_live");
        if (!byId("tvSkip").isEmpty()) click("tvSkip");      // the live screen's first-visit tour
        waitFor("the guide's tab", () -> !byText("TV guide").isEmpty());
        ((View) byText("TV guide").get(0).getParent()).performClick();
        // More than two menu buttons, so the third one used below exists.
        waitFor("the guide", () -> byId("ibMenu").size() > 2);
        byId("ibMenu").get(2).performClick();                 // the programme after next: the guide starts at the live one
        // Read before the reminder is set, to compare with the reminders list later.
        String programme = text("tvSheetEventName");
        click("llReminder");
        // Gives the reminder time to be stored before leaving the screen.
        settle(2000);
        click("ibProfile");
        click("lytReminders");
        waitFor("the reminders", () -> !byId("tvReminderTitle").isEmpty());
        // Exactly this one reminder: a leftover or a duplicate fails the equality.
        assertEquals(List.of(programme), texts("tvReminderTitle"));
    }
}
