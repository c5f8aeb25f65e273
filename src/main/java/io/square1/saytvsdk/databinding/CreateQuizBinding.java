/*
 * Holds typed references to the views of the create_quiz resource, whose root must be a
 * ScrollView. Its children are a button, three text inputs, a content container, a progress bar
 * and four text labels. inflate creates the tree and passes the root to bind, which looks up all
 * ten children in a fixed order and builds the holder only if every one exists. The first absent
 * view stops the search and becomes the named cause of a NullPointerException, so callers get
 * either a fully populated binding or an exception.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

public final class CreateQuizBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button createButton;

  @NonNull
  public final EditText etFirstOption;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final EditText etsecondOption;

  @NonNull
  public final LinearLayout layQuestionContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCreateQuiz;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuizExplication;

  public CreateQuizBinding(@NonNull ScrollView rootView, @NonNull Button createButton,
      @NonNull EditText etFirstOption, @NonNull EditText etQuestion,
      @NonNull EditText etsecondOption, @NonNull LinearLayout layQuestionContent,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCreateQuiz,
      @NonNull TextView tvOptions, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuizExplication) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.etFirstOption = etFirstOption;
    this.etQuestion = etQuestion;
    this.etsecondOption = etsecondOption;
    this.layQuestionContent = layQuestionContent;
    this.progressBar = progressBar;
    this.tvCreateQuiz = tvCreateQuiz;
    this.tvOptions = tvOptions;
    this.tvQuestion = tvQuestion;
    this.tvQuizExplication = tvQuizExplication;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly. With
    // false, the root is returned unattached for the caller to place.
    View root = inflater.inflate(R.layout.create_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateQuizBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. For example, if both etQuestion and tvOptions are absent,
    // the block exits at etQuestion, the third lookup. The message then names only etQuestion, and
    // the later gap stays hidden until that one is present.
    missingId: {
      id = R.id.createButton;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.etFirstOption;
      EditText etFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (etFirstOption == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.etsecondOption;
      EditText etsecondOption = ViewBindings.findChildViewById(rootView, id);
      if (etsecondOption == null) {
        break missingId;
      }

      id = R.id.layQuestionContent;
      LinearLayout layQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (layQuestionContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCreateQuiz;
      TextView tvCreateQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateQuiz == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuizExplication;
      TextView tvQuizExplication = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizExplication == null) {
        break missingId;
      }

      // The ScrollView cast runs last, after all ten lookups. A root of another type therefore
      // throws ClassCastException here instead of the missing-view error.
      return new CreateQuizBinding((ScrollView) rootView, createButton, etFirstOption, etQuestion,
          etsecondOption, layQuestionContent, progressBar, tvCreateQuiz, tvOptions, tvQuestion,
          tvQuizExplication);
    }
    // This point is reached only via break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
