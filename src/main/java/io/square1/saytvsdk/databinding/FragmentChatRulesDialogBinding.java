/*
 * Binds the fragment_chat_rules_dialog resource, whose root must be a CardView, to a holder with
 * one optional image and five required children. bind casts the root first and stores it as both
 * rootView and background. It then fetches backgroundImage without a check, so that field may be
 * null, and checks the remaining five children in order. The first absent required view ends the
 * block and is reported by resource name in a NullPointerException; backgroundImage never triggers
 * that error.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

public final class FragmentChatRulesDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView background;

  /**
   * Null when the inflated layout has no background_image view, so callers must check it before
   * use.
   */
  @Nullable
  public final ImageView backgroundImage;

  @NonNull
  public final Button btnConsent;

  @NonNull
  public final ImageView ivChatRules;

  @NonNull
  public final TextView tvContentChatRules;

  @NonNull
  public final TextView tvHeaderOneChatRules;

  @NonNull
  public final TextView tvHeaderTwoChatRules;

  public FragmentChatRulesDialogBinding(@NonNull CardView rootView, @NonNull CardView background,
      @Nullable ImageView backgroundImage, @NonNull Button btnConsent,
      @NonNull ImageView ivChatRules, @NonNull TextView tvContentChatRules,
      @NonNull TextView tvHeaderOneChatRules, @NonNull TextView tvHeaderTwoChatRules) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundImage = backgroundImage;
    this.btnConsent = btnConsent;
    this.ivChatRules = ivChatRules;
    this.tvContentChatRules = tvContentChatRules;
    this.tvHeaderOneChatRules = tvHeaderOneChatRules;
    this.tvHeaderTwoChatRules = tvHeaderTwoChatRules;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent so that parent supplies the layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_chat_rules_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRulesDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView throws
      // ClassCastException even when children are missing. background and rootView end up as the
      // same object.
      CardView background = (CardView) rootView;

      // Optional view: may be absent in some layout variants.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, R.id.background_image);

      // id is set only from here on. The optional lookup above passes its id directly, so it can
      // never be the one reported.
      id = R.id.btnConsent;
      Button btnConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnConsent == null) {
        break missingId;
      }

      id = R.id.ivChatRules;
      ImageView ivChatRules = ViewBindings.findChildViewById(rootView, id);
      if (ivChatRules == null) {
        break missingId;
      }

      id = R.id.tvContentChatRules;
      TextView tvContentChatRules = ViewBindings.findChildViewById(rootView, id);
      if (tvContentChatRules == null) {
        break missingId;
      }

      id = R.id.tvHeaderOneChatRules;
      TextView tvHeaderOneChatRules = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOneChatRules == null) {
        break missingId;
      }

      id = R.id.tvHeaderTwoChatRules;
      TextView tvHeaderTwoChatRules = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTwoChatRules == null) {
        break missingId;
      }

      return new FragmentChatRulesDialogBinding((CardView) rootView, background, backgroundImage,
          btnConsent, ivChatRules, tvContentChatRules, tvHeaderOneChatRules, tvHeaderTwoChatRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
