package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import com.lanvalio.R;
import com.lanvalio.internal.utilities.FlowUtilities;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in through the operator's page (stand-in), then the signed-in bottom bar, and a league pinned in the drawer on the server. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest extends com.lanvalio.LaunchApp {
    @Test
    public void signedInUserGetsTheirBottomBarAndDrawer() throws Exception {
        onboard("Jamaica");
        signIn("premium@lanvalio.test", "premium");
        waitFor("the signed-in home", () -> FlowUtilities.INSTANCE.isUserLoggedIn() && tabs().size() == 5);
        assertEquals(List.of("Home", "Videos", "Live TV", "Stories", "EPL"), tabs());

        click("ibDrawer");
        waitFor("the drawer's leagues", () -> !byText("Premier League").isEmpty());
        clickInRow("Premier League", "ibAddRemove");
        // a signed-in user's pin is kept once the server took it (else it is rolled back)
        waitFor("the pin kept", () -> FlowUtilities.INSTANCE.getPinnedCat().contains(20));
        settle(500);
        ViewGroup favourites = (ViewGroup) one("rvFavoriteDrawer");
        assertEquals(1, favourites.getChildCount());
        assertEquals("Premier League", Jobs.textIn(favourites.getChildAt(0), "tvItem"));
        // two more tapped before the server answers: each answer keeps its own item
        for (String title : List.of("Champions League", "Arsenal"))
            ((View) byText(title).get(0).getParent()).findViewById(R.id.ibAddRemove).performClick();
        waitFor("all three pins kept", () -> FlowUtilities.INSTANCE.getPinnedCat().containsAll(List.of(20, 21, 30)));
    }
}
