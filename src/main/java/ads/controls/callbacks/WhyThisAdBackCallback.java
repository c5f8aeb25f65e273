/*
 * Each back press reaching this callback starts the stored animator set instead of the default
 * back action; any follow-up depends on that set's listeners.
 */
package ads.controls.callbacks;

import android.animation.AnimatorSet;

import androidx.activity.OnBackPressedCallback;

import com.google.android.tv.ads.controls.WhyThisAdFragment;

public final class WhyThisAdBackCallback extends OnBackPressedCallback {
  public final AnimatorSet animatorSet;

  public WhyThisAdBackCallback(WhyThisAdFragment parent, boolean enabled, AnimatorSet animatorSet) {
    super(true);
    this.animatorSet = animatorSet;
  }

  @Override
  public final void handleOnBackPressed() {
    animatorSet.start();
  }
}
