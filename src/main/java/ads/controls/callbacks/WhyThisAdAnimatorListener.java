/*
 * Finishes the activity hosting the stored why-this-ad fragment when the animation it listens to
 * ends.
 */
package ads.controls.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.tv.ads.controls.WhyThisAdFragment;

public final class WhyThisAdAnimatorListener extends AnimatorListenerAdapter {
  public final WhyThisAdFragment fragment;

  public WhyThisAdAnimatorListener(WhyThisAdFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // requireActivity throws IllegalStateException if the fragment is already detached at that
    // point.
    fragment.requireActivity().finish();
  }
}
