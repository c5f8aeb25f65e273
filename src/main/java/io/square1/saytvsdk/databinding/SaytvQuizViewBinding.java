/*
 * Wraps one inflated quiz layout, with its RelativeLayout root, and keeps a typed final reference
 * to each named child so callers need no lookups of their own. The static inflate methods build
 * the view tree from R.layout.saytv_quiz_view and pass it to bind. bind resolves every child by
 * resource ID in a fixed order and hands them to the constructor. The four answer options A to D
 * share one shape: label text, container row, percentage text, ProgressBar, viewers icon and votes
 * text. A missing child stops binding with a NullPointerException that names its ID, so a binding
 * produced by bind has every field set.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

public final class SaytvQuizViewBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, cast to RelativeLayout. getRoot returns
   * it, and it is the view to add to a parent or set as content.
   */
  public final RelativeLayout rootView;

  /**
   * The four answer buttons are declared in alphabetical order (Four, One, Three, Two), not
   * numeric order, and the constructor takes them in that same order; watch this when passing
   * arguments by position.
   */
  @NonNull
  public final Button btnQuestionFour;

  @NonNull
  public final Button btnQuestionOne;

  @NonNull
  public final Button btnQuestionThree;

  @NonNull
  public final Button btnQuestionTwo;

  @NonNull
  public final CardView cvQuizStart;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView expander;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFuchs;

  @NonNull
  public final ImageView ivFuchsResult;

  @NonNull
  public final LinearLayout layChoiceQuestion;

  @NonNull
  public final LinearLayout layProgressQuestions;

  /**
   * These are option A's six views; options B, C and D repeat the same six-field pattern. Each
   * field maps to a snake_case resource ID, for example optionAPercentage to option_A_percentage.
   */
  @NonNull
  public final TextView optionA;

  @NonNull
  public final RelativeLayout optionALayout;

  @NonNull
  public final TextView optionAPercentage;

  @NonNull
  public final ProgressBar optionAResult;

  @NonNull
  public final ImageView optionAViewersIcon;

  @NonNull
  public final TextView optionAVotes;

  @NonNull
  public final TextView optionB;

  @NonNull
  public final RelativeLayout optionBLayout;

  @NonNull
  public final TextView optionBPercentage;

  @NonNull
  public final ProgressBar optionBResult;

  @NonNull
  public final ImageView optionBViewersIcon;

  @NonNull
  public final TextView optionBVotes;

  @NonNull
  public final TextView optionC;

  @NonNull
  public final RelativeLayout optionCLayout;

  @NonNull
  public final TextView optionCPercentage;

  @NonNull
  public final ProgressBar optionCResult;

  @NonNull
  public final ImageView optionCViewersIcon;

  @NonNull
  public final TextView optionCVotes;

  @NonNull
  public final TextView optionD;

  @NonNull
  public final RelativeLayout optionDLayout;

  @NonNull
  public final TextView optionDPercentage;

  @NonNull
  public final ProgressBar optionDResult;

  @NonNull
  public final ImageView optionDViewersIcon;

  @NonNull
  public final TextView optionDVotes;

  @NonNull
  public final ImageView pattern;

  @NonNull
  public final ImageView questionImageViewLayout;

  @NonNull
  public final CardView questionLayout;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTimer;

  public SaytvQuizViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuestionFour,
      @NonNull Button btnQuestionOne, @NonNull Button btnQuestionThree,
      @NonNull Button btnQuestionTwo, @NonNull CardView cvQuizStart, @NonNull ImageView dismiss,
      @NonNull ImageView expander, @NonNull ImageView imageView, @NonNull ImageView ivFuchs,
      @NonNull ImageView ivFuchsResult, @NonNull LinearLayout layChoiceQuestion,
      @NonNull LinearLayout layProgressQuestions, @NonNull TextView optionA,
      @NonNull RelativeLayout optionALayout, @NonNull TextView optionAPercentage,
      @NonNull ProgressBar optionAResult, @NonNull ImageView optionAViewersIcon,
      @NonNull TextView optionAVotes, @NonNull TextView optionB,
      @NonNull RelativeLayout optionBLayout, @NonNull TextView optionBPercentage,
      @NonNull ProgressBar optionBResult, @NonNull ImageView optionBViewersIcon,
      @NonNull TextView optionBVotes, @NonNull TextView optionC,
      @NonNull RelativeLayout optionCLayout, @NonNull TextView optionCPercentage,
      @NonNull ProgressBar optionCResult, @NonNull ImageView optionCViewersIcon,
      @NonNull TextView optionCVotes, @NonNull TextView optionD,
      @NonNull RelativeLayout optionDLayout, @NonNull TextView optionDPercentage,
      @NonNull ProgressBar optionDResult, @NonNull ImageView optionDViewersIcon,
      @NonNull TextView optionDVotes, @NonNull ImageView pattern,
      @NonNull ImageView questionImageViewLayout, @NonNull CardView questionLayout,
      @NonNull ImageView quizImage, @NonNull TextView title, @NonNull TextView tvQuestion,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnQuestionFour = btnQuestionFour;
    this.btnQuestionOne = btnQuestionOne;
    this.btnQuestionThree = btnQuestionThree;
    this.btnQuestionTwo = btnQuestionTwo;
    this.cvQuizStart = cvQuizStart;
    this.dismiss = dismiss;
    this.expander = expander;
    this.imageView = imageView;
    this.ivFuchs = ivFuchs;
    this.ivFuchsResult = ivFuchsResult;
    this.layChoiceQuestion = layChoiceQuestion;
    this.layProgressQuestions = layProgressQuestions;
    this.optionA = optionA;
    this.optionALayout = optionALayout;
    this.optionAPercentage = optionAPercentage;
    this.optionAResult = optionAResult;
    this.optionAViewersIcon = optionAViewersIcon;
    this.optionAVotes = optionAVotes;
    this.optionB = optionB;
    this.optionBLayout = optionBLayout;
    this.optionBPercentage = optionBPercentage;
    this.optionBResult = optionBResult;
    this.optionBViewersIcon = optionBViewersIcon;
    this.optionBVotes = optionBVotes;
    this.optionC = optionC;
    this.optionCLayout = optionCLayout;
    this.optionCPercentage = optionCPercentage;
    this.optionCResult = optionCResult;
    this.optionCViewersIcon = optionCViewersIcon;
    this.optionCVotes = optionCVotes;
    this.optionD = optionD;
    this.optionDLayout = optionDLayout;
    this.optionDPercentage = optionDPercentage;
    this.optionDResult = optionDResult;
    this.optionDViewersIcon = optionDViewersIcon;
    this.optionDVotes = optionDVotes;
    this.pattern = pattern;
    this.questionImageViewLayout = questionImageViewLayout;
    this.questionLayout = questionLayout;
    this.quizImage = quizImage;
    this.title = title;
    this.tvQuestion = tvQuestion;
    this.tvTimer = tvTimer;
  }

  /**
   * Returns the root typed as RelativeLayout rather than as the plain View of the ViewBinding
   * interface, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into LayoutParams
   * from a container; use the three-argument form when the future parent is known.
   */
  @NonNull
  public static SaytvQuizViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's getRoot is the inflated layout root, even when that root has been
   * attached to parent.
   */
  @NonNull
  public static SaytvQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Supplying parent still lets the inflater
    // build matching LayoutParams, and this call then returns the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.saytv_quiz_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly. The root is attached before binding, so if bind then throws, the view stays in
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree. The root must be a RelativeLayout, or the final cast throws
   * ClassCastException, and this happens only after all lookups have succeeded.
   */
  @NonNull
  public static SaytvQuizViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before searching, so breaking out leaves id set to the failing ID.
    // Reaching the return at the end of the block means all 43 children were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several children are
      // missing only the earliest is reported. For example, a tree lacking both btnQuestionOne and
      // tv_timer fails at the second lookup and names btnQuestionOne.
      id = R.id.btnQuestionFour;
      // findChildViewById searches rootView's descendants by ID and returns the match as the
      // declared type. A view with the right ID but a different class fails here with
      // ClassCastException, not with the missing-ID message.
      Button btnQuestionFour = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionFour == null) {
        break missingId;
      }

      id = R.id.btnQuestionOne;
      Button btnQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionOne == null) {
        break missingId;
      }

      id = R.id.btnQuestionThree;
      Button btnQuestionThree = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionThree == null) {
        break missingId;
      }

      id = R.id.btnQuestionTwo;
      Button btnQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionTwo == null) {
        break missingId;
      }

      id = R.id.cvQuizStart;
      CardView cvQuizStart = ViewBindings.findChildViewById(rootView, id);
      if (cvQuizStart == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.expander;
      ImageView expander = ViewBindings.findChildViewById(rootView, id);
      if (expander == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.layChoiceQuestion;
      LinearLayout layChoiceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layChoiceQuestion == null) {
        break missingId;
      }

      id = R.id.layProgressQuestions;
      LinearLayout layProgressQuestions = ViewBindings.findChildViewById(rootView, id);
      if (layProgressQuestions == null) {
        break missingId;
      }

      // From here on the resource IDs are snake_case while the fields are camelCase. Renaming an
      // ID in the layout means changing the matching R.id reference here as well.
      id = R.id.option_A;
      TextView optionA = ViewBindings.findChildViewById(rootView, id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.option_A_layout;
      RelativeLayout optionALayout = ViewBindings.findChildViewById(rootView, id);
      if (optionALayout == null) {
        break missingId;
      }

      id = R.id.option_A_percentage;
      TextView optionAPercentage = ViewBindings.findChildViewById(rootView, id);
      if (optionAPercentage == null) {
        break missingId;
      }

      id = R.id.option_A_result;
      ProgressBar optionAResult = ViewBindings.findChildViewById(rootView, id);
      if (optionAResult == null) {
        break missingId;
      }

      id = R.id.option_A_viewers_icon;
      ImageView optionAViewersIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionAViewersIcon == null) {
        break missingId;
      }

      id = R.id.option_A_votes;
      TextView optionAVotes = ViewBindings.findChildViewById(rootView, id);
      if (optionAVotes == null) {
        break missingId;
      }

      id = R.id.option_B;
      TextView optionB = ViewBindings.findChildViewById(rootView, id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.option_B_layout;
      RelativeLayout optionBLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionBLayout == null) {
        break missingId;
      }

      id = R.id.option_B_percentage;
      TextView optionBPercentage = ViewBindings.findChildViewById(rootView, id);
      if (optionBPercentage == null) {
        break missingId;
      }

      id = R.id.option_B_result;
      ProgressBar optionBResult = ViewBindings.findChildViewById(rootView, id);
      if (optionBResult == null) {
        break missingId;
      }

      id = R.id.option_B_viewers_icon;
      ImageView optionBViewersIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionBViewersIcon == null) {
        break missingId;
      }

      id = R.id.option_B_votes;
      TextView optionBVotes = ViewBindings.findChildViewById(rootView, id);
      if (optionBVotes == null) {
        break missingId;
      }

      id = R.id.option_C;
      TextView optionC = ViewBindings.findChildViewById(rootView, id);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.option_C_layout;
      RelativeLayout optionCLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionCLayout == null) {
        break missingId;
      }

      id = R.id.option_C_percentage;
      TextView optionCPercentage = ViewBindings.findChildViewById(rootView, id);
      if (optionCPercentage == null) {
        break missingId;
      }

      id = R.id.option_C_result;
      ProgressBar optionCResult = ViewBindings.findChildViewById(rootView, id);
      if (optionCResult == null) {
        break missingId;
      }

      id = R.id.option_C_viewers_icon;
      ImageView optionCViewersIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionCViewersIcon == null) {
        break missingId;
      }

      id = R.id.option_C_votes;
      TextView optionCVotes = ViewBindings.findChildViewById(rootView, id);
      if (optionCVotes == null) {
        break missingId;
      }

      id = R.id.option_D;
      TextView optionD = ViewBindings.findChildViewById(rootView, id);
      if (optionD == null) {
        break missingId;
      }

      id = R.id.option_D_layout;
      RelativeLayout optionDLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionDLayout == null) {
        break missingId;
      }

      id = R.id.option_D_percentage;
      TextView optionDPercentage = ViewBindings.findChildViewById(rootView, id);
      if (optionDPercentage == null) {
        break missingId;
      }

      id = R.id.option_D_result;
      ProgressBar optionDResult = ViewBindings.findChildViewById(rootView, id);
      if (optionDResult == null) {
        break missingId;
      }

      id = R.id.option_D_viewers_icon;
      ImageView optionDViewersIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionDViewersIcon == null) {
        break missingId;
      }

      id = R.id.option_D_votes;
      TextView optionDVotes = ViewBindings.findChildViewById(rootView, id);
      if (optionDVotes == null) {
        break missingId;
      }

      id = R.id.pattern;
      ImageView pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      id = R.id.question_image_view_layout;
      ImageView questionImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionImageViewLayout == null) {
        break missingId;
      }

      id = R.id.question_layout;
      CardView questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.quiz_image;
      ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
      if (quizImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // tv_timer is the last lookup, so it is reported only when every earlier child exists.
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The arguments must follow the constructor's
      // parameter order exactly, because many neighbouring parameters share a type and a swap
      // would still compile.
      return new SaytvQuizViewBinding((RelativeLayout) rootView, btnQuestionFour, btnQuestionOne,
          btnQuestionThree, btnQuestionTwo, cvQuizStart, dismiss, expander, imageView, ivFuchs,
          ivFuchsResult, layChoiceQuestion, layProgressQuestions, optionA, optionALayout,
          optionAPercentage, optionAResult, optionAViewersIcon, optionAVotes, optionB, optionBLayout,
          optionBPercentage, optionBResult, optionBViewersIcon, optionBVotes, optionC, optionCLayout,
          optionCPercentage, optionCResult, optionCViewersIcon, optionCVotes, optionD, optionDLayout,
          optionDPercentage, optionDResult, optionDViewersIcon, optionDVotes, pattern,
          questionImageViewLayout, questionLayout, quizImage, title, tvQuestion, tvTimer);
    }
    // getResourceName turns the failing integer ID into its full name, in package:type/entry form,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no partly filled binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
