/*
 * Walks the app by touch on a 360x740 dp screen: it picks a region, accepts both terms, skips
 * sign-up, visits every bottom tab, and opens search, settings and the drawer before coming home.
 * Each move goes through tap, which runs checkScreen on the top window and checks that the target
 * is in that window and on screen. It then sends a down and an up at the target's centre through
 * the root view and waits, through waitFor, for the given condition. inList excuses controls in
 * scrolling containers from the position checks, while drawerOpen and inDrawer report the drawer's
 * state.
 */
package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Checkable;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.material.appbar.AppBarLayout;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A phone of 360 by 740 dp, used by touch from the first screen: each control is tapped where it shows (a touch
 * at its centre, through the window, as a finger does), and each screen's controls must have room and lie on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkJobTest extends com.lanvalio.LaunchApp {
    @Test
    public void everyScreenWithinThreeTouchesIsUsable() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);    // a phone used by touch: a cleared focus goes nowhere
        launch();
        // The first screen is a region sheet, and no touch happens until one of its entries is
        // shown.
        waitFor("the region sheet", () -> !byText("Jamaica").isEmpty());
        // The condition needs the sheet gone and the onboarding's start button present, so a
        // half-finished transition does not pass.
        tap(byText("Jamaica").get(0), "the onboarding", () -> byText("Jamaica").isEmpty() && !byId("btnStartWatching").isEmpty());
        // The checkbox is looked up again on every step, since the condition is re-evaluated until
        // it holds.
        tap(one("cbAcceptTerms"), "terms accepted", () -> ((Checkable) byId("cbAcceptTerms").get(0)).isChecked());
        tap(one("cbAcceptPrivacy"), "privacy accepted", () -> ((Checkable) byId("cbAcceptPrivacy").get(0)).isChecked());
        tap(one("btnStartWatching"), "the sign-up offer", () -> !byId("btLogin").isEmpty());
        tap(one("tvCancel"), "the home dashboard", () -> byId("btLogin").isEmpty() && !byText("Live now").isEmpty());
        // fragment_0 comes last, so the walk ends on the home tab; each tab's view must be present
        // and selected after its touch.
        for (String tab : List.of("fragment_1", "fragment_live", "fragment_2", "fragment_3", "fragment_0")) {
            tap(one(tab), tab, () -> !byId(tab).isEmpty() && byId(tab).get(0).isSelected());
            if (tab.equals("fragment_live"))     // the first visit shows the live TV tips over the screen
                tap(one("tvSkip"), "the live TV tips closed", () -> byId("tvSkip").isEmpty());
        }
        tap(one("search_button"), "the search suggestions", () -> !byId("clRecent").isEmpty());
        back();
        tap(one("ibProfile"), "the settings", () -> !byId("clClearCache").isEmpty());
        back();
        // Football also appears on home's cards, so the condition asks that one of the matches lie
        // in the drawer's item list.
        tap(one("ibDrawer"), "the drawer's sports", () -> drawerOpen() && inDrawer(byText("Football")));
        tap(one("ibClose"), "the drawer closed", () -> !drawerOpen());
        tap(one("fragment_0"), "home", () -> !byText("Live now").isEmpty());
    }

    static boolean drawerOpen() {
        List<View> drawer = byId("drawerLayout");
        // A missing drawer layout counts as closed rather than throwing; only the drawer at the
        // end edge is asked about.
        return !drawer.isEmpty() && ((DrawerLayout) drawer.get(0)).isDrawerOpen(GravityCompat.END);
    }

    /** Some of these views lie in the drawer (home's cards show the same sports). */
    static boolean inDrawer(List<View> views) {
        // Climbs each view's parents until one is not a View, returning true at the first ancestor
        // that has the drawer list's id.
        for (View v : views)
            for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent())
                if (((View) p).getId() == com.lanvalio.R.id.nvItems) return true;
        return false;
    }

    /** Checks the shown screen, then touches the view at its centre and waits for what the touch leads to. */
    static void tap(View view, String leadsTo, BooleanSupplier shown) throws InterruptedException {
        checkScreen();
        List<View> roots = windows();
        // The target must belong to the last window in windows(), the topmost by type, so a dialog
        // in the way fails the test instead of taking the touch.
        assertTrue(Run.name(view) + " lies under another window", view.getRootView() == roots.get(roots.size() - 1));
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The centre is taken in screen coordinates: a view at 100,200 of 80x40 px gives 140,220,
        // which must fall within the root view's width and height.
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View screen = view.getRootView();
        assertTrue(Run.name(view) + " is off the screen at " + x + "," + y,
                x >= 0 && y >= 0 && x < screen.getWidth() && y < screen.getHeight());
        // The events go to the root view, which uses window coordinates, so the centre is computed
        // again; for a dialog the two differ by the dialog's offset.
        view.getLocationInWindow(at);
        x = at[0] + view.getWidth() / 2;
        y = at[1] + view.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        // Both events share down time t, and the up is stamped 50 ms later so it reads as a short
        // tap.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(leadsTo + " after a touch on " + Run.name(view), shown);
        // Half a second more lets animations and late answers finish before the next checkScreen.
        settle(500);
    }

    /**
     * Every shown control (a view with a click listener) of the top window has room and lies on the screen, or in a
     * list that scrolls it there.
     */
    static void checkScreen() {
        List<View> roots = windows();
        View top = roots.get(roots.size() - 1);
        // Only views of the top window that have a click listener count as controls; find has
        // already left out invisible subtrees.
        for (View control : find(v -> v.hasOnClickListeners() && v.getRootView() == top)) {
            int[] at = new int[2];
            control.getLocationOnScreen(at);
            assertTrue(Run.name(control) + " is 0 px: " + control.getWidth() + "x" + control.getHeight(),
                    control.getWidth() > 0 && control.getHeight() > 0);
            // Controls in scrolling containers are exempt from the position checks, but not from
            // the size check above.
            if (inList(control)) continue;
            // Partly on screen is enough: the right edge must pass 0 and the left edge must start
            // before the window's width, and the same applies vertically.
            assertTrue(Run.name(control) + " lies left or right of the screen at " + at[0],
                    at[0] + control.getWidth() > 0 && at[0] < top.getWidth());
            assertTrue(Run.name(control) + " lies above or below the screen at " + at[1],
                    at[1] + control.getHeight() > 0 && at[1] < top.getHeight());
        }
    }

    /** A view inside a scrolling list or page, or in the app bar that scrolls away with it: scrolling brings it back. */
    static boolean inList(View view) {
        // The walk stops at the first matching ancestor, or when getParent returns something that
        // is not a View.
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent())
            if (p instanceof RecyclerView || p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof NestedScrollView
                    || p instanceof AppBarLayout)
                return true;
        return false;
    }
}
