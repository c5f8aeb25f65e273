/*
 * Gives typed access to the change_language_fragment layout, which is a ConstraintLayout root with
 * a RecyclerView and a title TextView. Both inflate overloads inflate the resource and hand the
 * root to bind. bind finds each child by id in the fixed order rvLanguages, then tvProfileTitle,
 * and builds the binding only when both exist.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class ChangeLanguageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView tvProfileTitle;

  private ChangeLanguageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLanguages, @NonNull TextView tvProfileTitle) {
    this.rootView = rootView;
    this.rvLanguages = rvLanguages;
    this.tvProfileTitle = tvProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.tvProfileTitle;
      TextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      return new ChangeLanguageFragmentBinding((ConstraintLayout) rootView, rvLanguages,
          tvProfileTitle);
    }
    // Reached only by a break, so id holds the first lookup that failed. getResourceName turns it
    // into a package:type/entry string, such as com.lanvalio:id/tvProfileTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChangeLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater derive layout params from parent
    // without adding the view. The add, if asked for, happens in the next step, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.change_language_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
