/*
 * Gives typed access to the quiz start layout: a ConstraintLayout root holding a card and five
 * images. inflate creates the layout and passes the result to bind, and bind can also be called
 * alone on a view inflated elsewhere. bind looks up six children by id in a fixed order and throws
 * a NullPointerException naming the first one absent, so a constructed instance never holds a null
 * view.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

/**
 * @noinspection ALL
 */
public final class ItemQuizTimeStartBinding implements ViewBinding {
  /**
   * The root view itself, not found by id, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cvQuizStart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivChevronDown;

  @NonNull
  public final ImageView ivChevronUp;

  @NonNull
  public final ImageView ivFuchs;

  @NonNull
  public final ImageView ivFuchsResult;

  public ItemQuizTimeStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvQuizStart, @NonNull ImageView imageView,
      @NonNull ImageView ivChevronDown, @NonNull ImageView ivChevronUp,
      @NonNull ImageView ivFuchs, @NonNull ImageView ivFuchsResult) {
    this.root = rootView;
    this.cvQuizStart = cvQuizStart;
    this.imageView = imageView;
    this.ivChevronDown = ivChevronDown;
    this.ivChevronUp = ivChevronUp;
    this.ivFuchs = ivFuchs;
    this.ivFuchsResult = ivFuchsResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuizTimeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizTimeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive LayoutParams from it while
    // leaving attachment to the addView call; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_quiz_time_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizTimeStartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Any null lookup breaks out of this block with id set to that view's id and reaches the error
    // path below; success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cvQuizStart;
      CardView cvQuizStart = ViewBindings.findChildViewById(rootView, id);
      if (cvQuizStart == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivChevronDown;
      ImageView ivChevronDown = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronDown == null) {
        break missingId;
      }

      id = R.id.ivChevronUp;
      ImageView ivChevronUp = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronUp == null) {
        break missingId;
      }

      id = R.id.ivFuchs;
      ImageView ivFuchs = ViewBindings.findChildViewById(rootView, id);
      if (ivFuchs == null) {
        break missingId;
      }

      id = R.id.ivFuchsResult;
      ImageView ivFuchsResult = ViewBindings.findChildViewById(rootView, id);
      if (ivFuchsResult == null) {
        break missingId;
      }

      // Because of this cast, a root that is not a ConstraintLayout fails with ClassCastException
      // even when all six children exist.
      return new ItemQuizTimeStartBinding((ConstraintLayout) rootView, cvQuizStart, imageView,
          ivChevronDown, ivChevronUp, ivFuchs, ivFuchsResult);
    }
    // For example, a layout without ivFuchsResult passes five lookups, then breaks with id equal
    // to R.id.ivFuchsResult, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
