/*
 * Finishes the activity hosting the stored error fragment once the animation it listens to ends.
 */
package ads.controls.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.tv.ads.controls.ErrorMessageFragment;

public final class ErrorMessageAnimatorListener extends AnimatorListenerAdapter {
  public final ErrorMessageFragment fragment;

  public ErrorMessageAnimatorListener(ErrorMessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // requireActivity throws IllegalStateException if the fragment is already detached when the
    // animation ends.
    fragment.requireActivity().finish();
  }
}
