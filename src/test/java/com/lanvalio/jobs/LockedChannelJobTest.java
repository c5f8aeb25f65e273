package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanvalio.R;
import com.lanvalio.internal.utilities.FlowUtilities;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A FREE plan's user taps the plan-locked channel on Home: the live screen offers the premium sheet and starts no player. */
@RunWith(RobolectricTestRunner.class)
public class LockedChannelJobTest extends com.lanvalio.LaunchApp {
    @Test
    public void lockedChannelOffersThePremiumSheetAndPlaysNothing() throws Exception {
        onboard("French West Indies");
        signIn("free@lanvalio.test", "free");
        waitFor("the signed-in home", () -> FlowUtilities.INSTANCE.isUserLoggedIn() && tabs().size() == 5);
        waitFor("the live channels", () -> byId("cardItem").size() >= 2);
        View premium = byId("cardItem").get(1);           // Live now: channels 101, 102 (premium plans only), ...
        assertTrue("shown locked", premium.findViewById(R.id.ivLock).isShown());
        premium.performClick();
        waitFor("the premium channel sheet", () -> !byId("clThemed").isEmpty() && !byId("btAction").isEmpty());
        waitFor("the locked channel's programme", () -> Jobs.texts("tvLongDescription").stream().anyMatch(t -> t.endsWith("on LanvaLio Sports Premium")));
        assertNull("a player for the locked channel", ((PlayerView) one("playerView")).getPlayer());
        // the adults' channel asks first; turning the phone meanwhile leaves one question, whose answer plays it
        ((ViewGroup) one("rvLive")).getChildAt(3).performClick();
        waitFor("the age question", () -> !byText("I confirm").isEmpty());
        ((Activity) one("drawerLayout").getContext()).recreate();
        settle(3000);
        waitFor("one age question", () -> byText("I confirm").size() == 1);
        byText("I confirm").get(0).performClick();
        waitFor("the adults' channel playing", () -> ((PlayerView) byId("playerView").get(0)).getPlayer() != null);
    }
}
