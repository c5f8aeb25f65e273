/*
 * Walks a first start in the French West Indies region to the home tabs, then checks the sign-up
 * offer, the Stories content and a switch to French. Every step goes through the LaunchApp and
 * Jobs helpers.
 */
package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lanvalio.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** First start: the region, terms and privacy lead to the home dashboard with the region's (tenant's) dashboards. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest extends com.lanvalio.LaunchApp {
    @Test
    public void onboardingLeadsToTheTenantsDashboards() throws Exception {
        onboard("French West Indies");
        waitFor("the home dashboard", () -> !byText("Live now").isEmpty());
        // The list is compared in order, so a moved tab or an extra tab fails here.
        assertEquals(List.of("Home", "Videos", "Live TV", "Stories", "EPL"), tabs());
        assertTrue("the sign-up offer of a first start", !byId("btLogin").isEmpty());
        click("tvCancel");
        click("fragment_2");
        waitFor("tenant 12's stories", () -> !byText("Champions League: the draw").isEmpty());
        // A tenant-1 headline must be absent, which shows the stories come from the region's
        // tenant only.
        assertTrue("tenant 1's story", byText("Arsenal edge Liverpool in a late thriller").isEmpty());
        click("ibProfile");                                    // the tabs follow the language the user picks
        click("lytChangeLanguage");
        waitFor("the languages", () -> !byText("French").isEmpty());
        ((View) byText("French").get(0).getParent()).findViewById(R.id.roundRectView).performClick();
        waitFor("the tabs in French", () -> tabs().contains("Accueil"));
        assertEquals(List.of("Accueil", "Vidéos", "TV en direct", "Articles", "EPL"), tabs());
    }
}
