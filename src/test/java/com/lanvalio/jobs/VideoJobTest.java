package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContextWrapper;
import com.google.android.material.tabs.TabLayout;
import com.lanvalio.internal.utilities.FlowUtilities;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user opens a video from the home dashboard, adds it to favourites, and finds it under the profile's favourites. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest extends com.lanvalio.LaunchApp {
    @Test
    public void videoAddedToFavouritesShowsInProfile() throws Exception {
        onboard("Jamaica");
        signIn("premium@lanvalio.test", "premium");
        // Five tabs marks the signed-in home; waiting on login alone could act before that home is
        // drawn.
        waitFor("the signed-in home", () -> FlowUtilities.INSTANCE.isUserLoggedIn() && tabs().size() == 5);
        scrollTo("rvCarousels", "Derby Day Highlights");
        clickInRow("Derby Day Highlights", "card_item");
        waitFor("the video's page", () -> texts("tvEventName").contains("Derby Day Highlights"));
        click("llFavorite");
        waitFor("the added snackbar", () -> !byText("Added to favourites").isEmpty());
        click("ivArrow");
        waitFor("the profile's favourite videos", () -> !texts("tvTopStoryDetails").isEmpty());
        // Exactly this one title, so the account's favourites must hold nothing else beforehand.
        assertEquals(List.of("Derby Day Highlights"), texts("tvTopStoryDetails"));
        // turning the phone recreates the screen; the profile's tabs still switch what it shows
        ((Activity) ((ContextWrapper) one("profileTabLayout").getContext()).getBaseContext()).recreate();
        // Gives the recreated activity time to rebuild its fragments before the tab is looked up
        // again.
        settle(3000);
        ((TabLayout) one("profileTabLayout")).getTabAt(1).select();
        settle(1500);
        // Tab 1 shows no entries here, so an empty list proves the tab switch still works after
        // recreation.
        assertEquals(List.of(), texts("tvTopStoryDetails"));
    }
}
