/*
 * Holds typed references to the views of the quiz question card, so callers avoid repeated
 * findViewById calls. Callers get an instance from inflate, which inflates the layout and hands
 * the new view to bind, or from bind directly on a view inflated elsewhere. bind finds ten child
 * views by id and requires the root to be a CardView. It throws before construction if any child
 * is absent, so every field of a built instance is non-null.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
public final class ItemQuizQuestionBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it so a list adapter or parent can
   * attach the whole card.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final Button btnQuestionOne;

  @NonNull
  public final Button btnQuestionTwo;

  @NonNull
  public final LinearLayout layChoiceQuestion;

  @NonNull
  public final ConstraintLayout layProgressQuestions;

  @NonNull
  public final ProgressBar prProgressBarQuiz;

  @NonNull
  public final TextView tvPercentFirstQuestion;

  @NonNull
  public final TextView tvPercentSecondQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionOne;

  @NonNull
  public final TextView tvQuestionTwo;

  /**
   * Only stores references, with no lookup or validation, so a caller that skips bind must supply
   * views from the same layout itself.
   */
  public ItemQuizQuestionBinding(@NonNull CardView rootView, @NonNull Button btnQuestionOne,
      @NonNull Button btnQuestionTwo, @NonNull LinearLayout layChoiceQuestion,
      @NonNull ConstraintLayout layProgressQuestions, @NonNull ProgressBar prProgressBarQuiz,
      @NonNull TextView tvPercentFirstQuestion, @NonNull TextView tvPercentSecondQuestion,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionOne,
      @NonNull TextView tvQuestionTwo) {
    this.root = rootView;
    this.btnQuestionOne = btnQuestionOne;
    this.btnQuestionTwo = btnQuestionTwo;
    this.layChoiceQuestion = layChoiceQuestion;
    this.layProgressQuestions = layProgressQuestions;
    this.prProgressBarQuiz = prProgressBarQuiz;
    this.tvPercentFirstQuestion = tvPercentFirstQuestion;
    this.tvPercentSecondQuestion = tvPercentSecondQuestion;
    this.tvQuestion = tvQuestion;
    this.tvQuestionOne = tvQuestionOne;
    this.tvQuestionTwo = tvQuestionTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams for it,
    // and attaching happens separately below; when attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.item_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizQuestionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, while
    // success returns from inside, so the code after the block runs only on failure. Lookups run
    // in the order shown, so only the first missing view is reported. For example, if
    // btnQuestionOne is found but btnQuestionTwo is not, id still holds R.id.btnQuestionTwo when
    // the break runs.
    missingId: {
      id = R.id.btnQuestionOne;
      // findChildViewById searches the descendants of rootView, so the root's own id is never
      // matched here.
      Button btnQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionOne == null) {
        break missingId;
      }

      id = R.id.btnQuestionTwo;
      Button btnQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionTwo == null) {
        break missingId;
      }

      id = R.id.layChoiceQuestion;
      LinearLayout layChoiceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layChoiceQuestion == null) {
        break missingId;
      }

      id = R.id.layProgressQuestions;
      ConstraintLayout layProgressQuestions = ViewBindings.findChildViewById(rootView, id);
      if (layProgressQuestions == null) {
        break missingId;
      }

      id = R.id.pr_progress_bar_quiz;
      ProgressBar prProgressBarQuiz = ViewBindings.findChildViewById(rootView, id);
      if (prProgressBarQuiz == null) {
        break missingId;
      }

      id = R.id.tvPercentFirstQuestion;
      TextView tvPercentFirstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentFirstQuestion == null) {
        break missingId;
      }

      id = R.id.tvPercentSecondQuestion;
      TextView tvPercentSecondQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSecondQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionOne;
      TextView tvQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionOne == null) {
        break missingId;
      }

      id = R.id.tvQuestionTwo;
      TextView tvQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ItemQuizQuestionBinding((CardView) rootView, btnQuestionOne, btnQuestionTwo,
          layChoiceQuestion, layProgressQuestions, prProgressBarQuiz, tvPercentFirstQuestion,
          tvPercentSecondQuestion, tvQuestion, tvQuestionOne, tvQuestionTwo);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // that was missing rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
