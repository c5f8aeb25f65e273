package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.SearchView;
import androidx.test.platform.app.InstrumentationRegistry;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typing in the top bar's search lists the server's suggestions; submitting opens the results for the query. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest extends com.lanvalio.LaunchApp {
    @Test
    public void searchShowsSuggestionsThenResults() throws Exception {
        // Must run before launch for the activities to start in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);    // a phone used by touch: a cleared focus goes nowhere
        onboard("Jamaica");
        click("tvCancel");
        SearchView search = (SearchView) one("searchView");
        // Opens the collapsed search field before giving it focus.
        search.setIconified(false);
        search.requestFocus();
        settle(500);
        // false only types the query; suggestions show without a submit.
        search.setQuery("derby", false);
        waitFor("the suggestions", () -> texts("tvRecentSearch").contains("Derby Day Highlights"));
        assertEquals(List.of("Derby Day Highlights"), texts("tvRecentSearch"));
        // true submits the same query.
        search.setQuery("derby", true);
        waitFor("the results", () -> !byId("tvTopStoryDetails").isEmpty());
        assertEquals(List.of("Derby Day Highlights"), texts("tvTopStoryDetails"));
    }
}
