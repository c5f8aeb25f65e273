/*
 * Signs a user in, opens the profile's Following tab, and follows a team from a league's team
 * list. It then checks that the team is listed after going back. Each wait gates the next click on
 * the screen that click needs. Clicks by id wait in Jobs.one, but byText(...).get(0) throws if the
 * text is not shown yet.
 */
package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertEquals;

import com.lanvalio.internal.utilities.FlowUtilities;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user follows a team from the profile's following tab (add teams and leagues), and finds it there on coming back. */
@RunWith(RobolectricTestRunner.class)
public class FollowJobTest extends com.lanvalio.LaunchApp {
    @Test
    public void followedTeamShowsUnderFollowings() throws Exception {
        onboard("Jamaica");
        signIn("premium@lanvalio.test", "premium");
        waitFor("the signed-in home", () -> FlowUtilities.INSTANCE.isUserLoggedIn() && tabs().size() == 5);
        click("ibProfile");
        click("clProfile");
        waitFor("the profile's tabs", () -> !byText("Following").isEmpty());
        ((android.view.View) byText("Following").get(0).getParent()).performClick();     // the tab
        waitFor("the empty followings", () -> !byText("Add leagues and teams").isEmpty());
        byText("Add leagues and teams").get(0).performClick();
        waitFor("the leagues to follow", () -> !byText("Premier League").isEmpty());
        // clickInRow finds the row holding the league's name and clicks that row's arrow, which
        // opens the league's teams.
        clickInRow("Premier League", "ibArrow");
        waitFor("the league's teams", () -> !byText("Arsenal").isEmpty());
        clickInRow("Arsenal", "ibAddRemove");
        waitFor("the follow snackbar", () -> !byText("You now follow Arsenal").isEmpty());
        // Going back returns to the followings tab, which must now list the team.
        back();
        waitFor("the followed team", () -> !byText("Arsenal").isEmpty());
        // Exactly one first-section header shows, so the followed list opens with teams.
        assertEquals(List.of("Your teams"), texts("tvFollowedFirst"));
    }
}
