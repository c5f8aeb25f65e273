/*
 * Robolectric tests for the callbacks that tie the ad-controls fragments to image loading, back
 * presses and exit animations. Each test hosts a fragment in a real FragmentActivity and drives
 * the callback the way its framework would. It then checks the shown drawable, the content
 * fragment or the activity's finishing state.
 */
package ads.controls.callbacks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.tv.ads.controls.ErrorMessageFragment;
import com.google.android.tv.ads.controls.WhyThisAdFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdControlsCallbacksTest {
    private static <F extends Fragment> F show(FragmentActivity activity, F fragment) {
        // commitNow runs the replace synchronously, so the fragment's views exist when show
        // returns.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static FragmentActivity activity() {
        // setup drives the activity through create, start and resume, so fragments can be
        // committed to it.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void imageTargetShowsTheImageOrSwapsInTheErrorScreen() {
        FragmentActivity activity = activity();
        WhyThisAdFragment fragment = show(activity, new WhyThisAdFragment());
        WhyThisAdImageTarget target = new WhyThisAdImageTarget(fragment, WhyThisAdFragment.j(fragment));
        Drawable image = new ColorDrawable(0xff00ff00), placeholder = new ColorDrawable(0xff888888);
        target.onResourceReady(image, null);
        assertSame(image, WhyThisAdFragment.j(fragment).getDrawable());
        // A cleared resource shows the placeholder it was given, replacing the earlier image.
        target.onResourceCleared(placeholder);
        assertSame(placeholder, WhyThisAdFragment.j(fragment).getDrawable());
        target.onLoadFailed(null);
        // This runs any transaction that onLoadFailed queued, so the content container's fragment
        // can be checked afterwards.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ErrorMessageFragment);
    }

    private static void assertBackRunsExitThatFinishes(FragmentActivity activity, AnimatorSet exit, OnBackPressedCallback callback) {
        activity.getOnBackPressedDispatcher().addCallback(callback);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back must start the exit animation without finishing the activity. Only end(), which
        // fires the listener's end callback, should finish it.
        assertTrue(exit.isStarted());
        assertFalse(activity.isFinishing());
        exit.end();
        assertTrue(activity.isFinishing());
    }

    private static AnimatorSet exitAnimation() {
        AnimatorSet set = new AnimatorSet();
        // A non-zero duration keeps the set running after back until the test calls end.
        set.play(ValueAnimator.ofFloat(0f, 1f).setDuration(300));
        return set;
    }

    @Test
    public void backStartsTheExitAnimationWhoseEndFinishesTheActivity() {
        FragmentActivity first = activity();
        WhyThisAdFragment whyThisAd = show(first, new WhyThisAdFragment());
        AnimatorSet whyThisAdExit = exitAnimation();
        whyThisAdExit.addListener(new WhyThisAdAnimatorListener(whyThisAd));
        assertBackRunsExitThatFinishes(first, whyThisAdExit, new WhyThisAdBackCallback(whyThisAd, false, whyThisAdExit));

        // A second activity is needed because the first is already finishing after its check.
        FragmentActivity second = activity();
        ErrorMessageFragment error = show(second, new ErrorMessageFragment());
        AnimatorSet errorExit = exitAnimation();
        errorExit.addListener(new ErrorMessageAnimatorListener(error));
        assertBackRunsExitThatFinishes(second, errorExit, new ErrorMessageBackCallback(error, false, errorExit));
    }
}
