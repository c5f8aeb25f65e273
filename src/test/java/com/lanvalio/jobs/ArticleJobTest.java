/*
 * Drives the app from first start to a story's page and checks what that page renders. After
 * onboarding, it dismisses the first dialog and waits for the dashboard. It then scrolls the
 * carousels to the story, opens its card, and checks three things: the title view, the HTML handed
 * to the body WebView, and the URL the comments widget's WebView loads. Each wait gates the next
 * step on the screen it needs.
 */
package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import com.torneren.sdk.widget.TornerenView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A story opened from the home dashboard: its page shows the title and the HTML body, and the comments widget loads the story's comments page. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobTest extends com.lanvalio.LaunchApp {
    @Test
    public void storyFromHomeShowsTitleBodyAndComments() throws Exception {
        onboard("Jamaica");
        click("tvCancel");
        waitFor("the home dashboard", () -> !byText("Live now").isEmpty());
        scrollTo("rvCarousels", "Arsenal edge Liverpool in a late thriller");
        clickInRow("Arsenal edge Liverpool in a late thriller", "card_item");
        // Waiting for a non-empty title, not just the view, keeps the assertion from reading the
        // title before the story's data is bound.
        waitFor("the story's page", () -> !byId("tvArticleTitle").isEmpty() && ((TextView) byId("tvArticleTitle").get(0)).length() > 0);
        assertEquals("Arsenal edge Liverpool in a late thriller", texts("tvArticleTitle").get(0));
        WebView body = (WebView) one("webViewWV");
        // Robolectric's WebView shadow records the last loadData call, so the body's HTML and MIME
        // type are checked without rendering.
        assertTrue(shadowOf(body).getLastLoadData().data.contains("A stoppage-time header settled a tight match."));
        assertEquals("text/html", shadowOf(body).getLastLoadData().mimeType);
        WebView comments = ((TornerenView) one("commentsView")).getWebView();
        String url = shadowOf(comments).getLastLoadedUrl();
        // The comments URL carries the story's id and its form-encoded title, with spaces as '+'.
        // The URL itself is the failure message.
        assertTrue(url, url != null && url.contains("id=6001") && url.contains("title=Arsenal+edge+Liverpool"));
    }
}
