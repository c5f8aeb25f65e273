package com.lanvalio.jobs;

import static com.lanvalio.LaunchApp.*;
import static com.lanvalio.jobs.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanvalio.internal.managers.UserManager;
import com.lanvalio.internal.utilities.FlowUtilities;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A free user goes to buy a plan from the profile: no store stands behind the billing library here, so the plans
 * screen offers nothing to pay for, says why, and the user stays without a subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanPurchaseJobTest extends com.lanvalio.LaunchApp {
    @Test
    public void buyingAPlanEndsUnpaid() throws Exception {
        onboard("French West Indies");
        signIn("free@lanvalio.test", "free");
        waitFor("the signed-in home", () -> FlowUtilities.INSTANCE.isUserLoggedIn() && tabs().size() == 5);
        click("ibDrawer");
        click("ibProfile");
        click("lytPlansPayment");
        // Robolectric has no Play store, so billing can't connect and the screen says so.
        waitFor("the store's answer", () -> !byText("This feature needs Google Play services.").isEmpty());
        assertEquals(List.of("Plans & payments"), texts("toolbarTitle"));
        assertEquals(List.of("NOT AVAILABLE IN YOUR REGION"), texts("tvHeader"));
        assertEquals(List.of("Back to home"), texts("btLogin"));
        // No plans are offered, so nothing can be bought.
        assertEquals("plans offered", 0, ((androidx.recyclerview.widget.RecyclerView) one("rvPlans")).getAdapter().getItemCount());
        assertFalse(FlowUtilities.INSTANCE.hasUserSubscription());
        // Both the flag and the stored plan list stay without a premium plan.
        assertFalse(UserManager.INSTANCE.getUserSubscriptions().contains("PREMIUM"));
    }
}
