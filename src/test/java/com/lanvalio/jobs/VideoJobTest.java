package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertEquals;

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
        // Waits for both the login flag and all five tabs, so the scroll below does not run
        // against a home screen that is still being laid out.
        waitFor("the signed-in home", () -> FlowUtilities.INSTANCE.isUserLoggedIn() && tabs().size() == 5);
        scrollTo("rvCarousels", "Derby Day Highlights");
        clickInRow("Derby Day Highlights", "card_item");
        waitFor("the video's page", () -> texts("tvEventName").contains("Derby Day Highlights"));
        click("llFavorite");
        waitFor("the added snackbar", () -> !byText("Added to favourites").isEmpty());
        click("ivArrow");
        waitFor("the profile's favourite videos", () -> !texts("tvTopStoryDetails").isEmpty());
        // The list must equal this one title, so any other favourite on the account fails the
        // test.
        assertEquals(List.of("Derby Day Highlights"), texts("tvTopStoryDetails"));
    }
}
