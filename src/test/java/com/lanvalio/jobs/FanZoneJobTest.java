package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import com.lanvalio.R;
import com.lanvalio.internal.utilities.FlowUtilities;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A sport's fan zone banner, reached from the drawer, opens its chat room on the chat stand-in with the room's comments. */
@RunWith(RobolectricTestRunner.class)
public class FanZoneJobTest extends com.lanvalio.LaunchApp {
    @Test
    public void fanZoneOpensTheChat() throws Exception {
        onboard("Jamaica");
        signIn("premium@lanvalio.test", "premium");
        waitFor("the signed-in home", () -> FlowUtilities.INSTANCE.isUserLoggedIn() && tabs().size() == 5);
        click("ibDrawer");
        waitFor("the drawer's sports", () -> !drawerRow("Football").isEmpty());
        // Kept, so the All section is looked up inside this sport's row, not in another row with
        // the same id.
        View sport = drawerRow("Football").get(0);
        sport.performClick();
        // The All section shows only once the row has opened.
        waitFor("the sport's All row", () -> sport.findViewById(R.id.clAllSection).isShown() && !byText("All Football").isEmpty());
        sport.findViewById(R.id.clAllSection).performClick();
        waitFor("the sport's fan zone banner", () -> !byText("Football Live chat").isEmpty());
        View banner = byText("Football Live chat").get(0);
        while (!banner.hasOnClickListeners()) banner = (View) banner.getParent();
        banner.performClick();
        click("tvCancel");       // the fan zone's first-visit dialog
        click("btnConsent");     // the chat rules
        // Waits for both comments before comparing them.
        waitFor("the room's comments", () -> texts("comment").size() == 2);
        assertEquals("Chat", texts("toolbarTitle").get(0));
        // Order matters: the texts are compared as shown, top to bottom, each starting with its
        // author's name.
        assertEquals(List.of("SamGoals Arsenal, no doubt.", "AlexFan Football fans, who wins the league this year?"), texts("comment"));
    }

    /** The drawer's sport rows with this name (the name shows in the home's rows too). */
    private static List<View> drawerRow(String name) {
        List<View> rows = new java.util.ArrayList<>();
        for (View text : byText(name))
            if (((View) text.getParent()).findViewById(R.id.clAllSection) != null) rows.add((View) text.getParent());
        return rows;
    }
}
