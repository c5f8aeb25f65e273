/*
 * Takes over the back action for the error screen: each back press that reaches this callback
 * starts the stored animator set, and anything after that is left to the set's own listeners.
 */
package ads.controls.callbacks;

import android.animation.AnimatorSet;

import androidx.activity.OnBackPressedCallback;

import com.google.android.tv.ads.controls.ErrorMessageFragment;

public final class ErrorMessageBackCallback extends OnBackPressedCallback {

  public final AnimatorSet animatorSet;

  public ErrorMessageBackCallback(ErrorMessageFragment parent, boolean enabled, AnimatorSet animatorSet) {
    super(true);
    this.animatorSet = animatorSet;
  }

  @Override
  public final void handleOnBackPressed() {
    animatorSet.start();
  }
}
