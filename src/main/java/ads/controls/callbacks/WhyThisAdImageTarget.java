/*
 * Receives the outcome of a Glide load into an ImageView. A ready drawable, or the placeholder
 * when the load is cleared, goes to setImageDrawable on the result of WhyThisAdFragment.j; a
 * failed load swaps the activity's content container for the error message fragment.
 */
package ads.controls.callbacks;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.tv.ads.controls.ErrorMessageFragment;
import com.google.android.tv.ads.controls.WhyThisAdFragment;

public final class WhyThisAdImageTarget extends CustomViewTarget<ImageView, Drawable> {
  public final WhyThisAdFragment fragment;

  public WhyThisAdImageTarget(WhyThisAdFragment fragment, ImageView imageView) {
    super(imageView);
    this.fragment = fragment;
  }

  @Override
  public final void onResourceCleared(Drawable placeholder) {
    WhyThisAdFragment.j(fragment).setImageDrawable(placeholder);
  }

  @Override
  public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
    WhyThisAdFragment.j(fragment).setImageDrawable(resource);
  }

  @Override
  public final void onLoadFailed(Drawable errorDrawable) {
    // replace drops every fragment in that container; commit runs asynchronously and throws if the
    // manager's state is already saved.
    fragment.getParentFragmentManager().beginTransaction().setReorderingAllowed(true)
        .replace(android.R.id.content, ErrorMessageFragment.class, null).commit();
  }
}
