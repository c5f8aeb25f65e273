package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import com.lanvalio.R;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The steps the app's end-to-end tests share, each done the way a user does it on the started app. */
final class Jobs {
    private Jobs() {}

    /** The one shown view with this id, in any window. */
    static View one(String id) throws InterruptedException {
        // Waits for the view, so no step runs before the screen has it; the id names the wait in a
        // failure.
        waitFor(id, () -> !byId(id).isEmpty());
        // With several matches, the first one found is taken.
        return byId(id).get(0);
    }

    static void click(String id) throws InterruptedException {
        one(id).performClick();
        // Lets the click's work run before the next step.
        settle(300);
    }

    /** First start: picks the region in the sheet, accepts terms and privacy, starts watching. */
    static void onboard(String region) throws Exception {
        launch();
        waitFor("the region sheet", () -> !byText(region).isEmpty());
        ((View) byText(region).get(0).getParent()).findViewById(R.id.lytMain).performClick();
        settle(1000);
        click("cbAcceptTerms");
        click("cbAcceptPrivacy");
        click("btnStartWatching");
        // The bottom bar's first tab showing marks onboarding as done.
        waitFor("the bottom bar", () -> !byId("fragment_0").isEmpty());
    }

    /**
     * Signs in from the sign-up sheet: the sign-in page opens in the login screen's WebView; the test does
     * what the browser would (posts the form, follows the redirect) and hands the redirect to the page's client.
     */
    static void signIn(String email, String password) throws Exception {
        click("btLogin");
        // Waits for both the WebView and a loaded URL, the form's address that the post below goes
        // to.
        waitFor("the sign-in page", () -> !byId("webViewWV").isEmpty() && shadowOf((WebView) byId("webViewWV").get(0)).getLastLoadedUrl() != null);
        WebView page = (WebView) byId("webViewWV").get(0);
        HttpURLConnection post = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        // The 302 is read here instead of being followed, because the app must get the redirect
        // itself.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            // Values go in unencoded, so the email and password must hold no '&', '=', '+' or '%'.
            out.write(("email=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        // A good login answers 302; any other code fails here.
        assertEquals(302, post.getResponseCode());
        Uri redirect = Uri.parse(post.getHeaderField("Location"));
        // Calls the page's client as the WebView would on a main-frame redirect, so the app reads
        // the redirect URL.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            final Map<String, String> headers = new HashMap<>();
            public Uri getUrl() { return redirect; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        });
    }

    /** The titles of the bottom bar's tabs. */
    static List<String> tabs() {
        List<String> titles = new java.util.ArrayList<>();
        // Before the bar shows this gives an empty list, so waitFor can poll it.
        if (byId("bottom_nav").isEmpty()) return titles;
        android.view.Menu menu = ((com.google.android.material.bottomnavigation.BottomNavigationView) byId("bottom_nav").get(0)).getMenu();
        for (int i = 0; i < menu.size(); i++) titles.add(menu.getItem(i).getTitle().toString());
        return titles;
    }

    /** The text of the shown view with this id, once it shows. */
    static String text(String id) throws InterruptedException {
        return ((android.widget.TextView) one(id)).getText().toString();
    }

    /** The text of the view with this id inside the given one (a list row). */
    static String textIn(View row, String id) {
        // Ids are looked up by name in the app's package.
        return ((android.widget.TextView) row.findViewById(row.getResources().getIdentifier(id, "id", "com.lanvalio"))).getText().toString();
    }

    /** The texts of the shown views with this id. */
    static List<String> texts(String id) {
        return byId(id).stream().map(v -> ((android.widget.TextView) v).getText().toString()).collect(java.util.stream.Collectors.toList());
    }

    /** Clicks the view with this id in the list row that shows this text (a row's card or button), as SignInJobTest's pin. */
    static void clickInRow(String text, String id) throws InterruptedException {
        // The row is the text's direct parent; a text nested deeper finds no view, and
        // performClick then fails with a NullPointerException.
        View row = (View) byText(text).get(0).getParent();
        row.findViewById(row.getResources().getIdentifier(id, "id", "com.lanvalio")).performClick();
        settle(300);
    }

    /** Scrolls the shown list with this id down, a half screen at a time, until a view with this text shows. */
    static View scrollTo(String listId, String text) throws InterruptedException {
        // At most 20 half screens, ten screens in all; after that, waitFor decides.
        for (int i = 0; i < 20 && byText(text).isEmpty(); i++) {
            View list = one(listId);
            list.scrollBy(0, list.getHeight() / 2);
            settle(300);
        }
        waitFor(text, () -> !byText(text).isEmpty());
        int[] view = new int[2], list = new int[2];
        byText(text).get(0).getLocationInWindow(view);
        one(listId).getLocationInWindow(list);
        // For example, the view at y 1500, the list at 200 and a height of 1200 scroll 1000,
        // leaving the view 300 px, a quarter, below the list's top.
        one(listId).scrollBy(0, view[1] - list[1] - one(listId).getHeight() / 4);     // into the list's upper part
        settle(300);
        return byText(text).get(0);
    }

    /** The device's back button. */
    static void back() throws InterruptedException {
        ((android.app.Activity) one("drawerLayout").getContext()).onBackPressed();
        settle(500);
    }
}
