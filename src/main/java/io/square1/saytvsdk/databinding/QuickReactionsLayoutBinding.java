/*
 * Binds the quick reactions panel, whose root is a custom QuickReactionsLayout holding six
 * QuickReactionView emoji slots and an error label. inflate produces the view and passes it to
 * bind, which looks up the seven children by id and then casts the root. The root is exposed
 * twice, as root and as quickReactionsLayoutParent, and both fields hold the same object. A failed
 * lookup throws a NullPointerException naming the missing id instead of returning a partial
 * binding.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;
import io.square1.saytvsdk.app.scenes.quickreactions.QuickReactionView;
import io.square1.saytvsdk.app.scenes.quickreactions.QuickReactionsLayout;

/**
 * @noinspection ALL
 */
public final class QuickReactionsLayoutBinding implements ViewBinding {
  @NonNull
  public final QuickReactionsLayout root;

  @NonNull
  public final QuickReactionView emojiFive;

  @NonNull
  public final QuickReactionView emojiFour;

  @NonNull
  public final QuickReactionView emojiOne;

  @NonNull
  public final QuickReactionView emojiSix;

  @NonNull
  public final QuickReactionView emojiThree;

  @NonNull
  public final QuickReactionView emojiTwo;

  @NonNull
  public final TextView quickReactionsErrorText;

  /**
   * Not a separate child: bind fills it with the root view, so it is identical to root.
   */
  @NonNull
  public final QuickReactionsLayout quickReactionsLayoutParent;

  /**
   * Argument order follows the alphabetical field order (five, four, one, six, three, two), not
   * the emoji numbering, so callers must match positions with care.
   */
  public QuickReactionsLayoutBinding(@NonNull QuickReactionsLayout rootView,
      @NonNull QuickReactionView emojiFive, @NonNull QuickReactionView emojiFour,
      @NonNull QuickReactionView emojiOne, @NonNull QuickReactionView emojiSix,
      @NonNull QuickReactionView emojiThree, @NonNull QuickReactionView emojiTwo,
      @NonNull TextView quickReactionsErrorText,
      @NonNull QuickReactionsLayout quickReactionsLayoutParent) {
    this.root = rootView;
    this.emojiFive = emojiFive;
    this.emojiFour = emojiFour;
    this.emojiOne = emojiOne;
    this.emojiSix = emojiSix;
    this.emojiThree = emojiThree;
    this.emojiTwo = emojiTwo;
    this.quickReactionsErrorText = quickReactionsErrorText;
    this.quickReactionsLayoutParent = quickReactionsLayoutParent;
  }

  @Override
  @NonNull
  public QuickReactionsLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuickReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; attaching is done by addView so the inflater
    // can still use parent for LayoutParams.
    View root = inflater.inflate(R.layout.quick_reactions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickReactionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookups run emoji_five, emoji_four, emoji_one, emoji_six, emoji_three, emoji_two, then the
    // error text, and the first null breaks out with id holding that view's id. For instance, a
    // layout lacking both emoji_one and emoji_two reports only emoji_one.
    missingId: {
      id = R.id.emoji_five;
      QuickReactionView emojiFive = ViewBindings.findChildViewById(rootView, id);
      if (emojiFive == null) {
        break missingId;
      }

      id = R.id.emoji_four;
      QuickReactionView emojiFour = ViewBindings.findChildViewById(rootView, id);
      if (emojiFour == null) {
        break missingId;
      }

      id = R.id.emoji_one;
      QuickReactionView emojiOne = ViewBindings.findChildViewById(rootView, id);
      if (emojiOne == null) {
        break missingId;
      }

      id = R.id.emoji_six;
      QuickReactionView emojiSix = ViewBindings.findChildViewById(rootView, id);
      if (emojiSix == null) {
        break missingId;
      }

      id = R.id.emoji_three;
      QuickReactionView emojiThree = ViewBindings.findChildViewById(rootView, id);
      if (emojiThree == null) {
        break missingId;
      }

      id = R.id.emoji_two;
      QuickReactionView emojiTwo = ViewBindings.findChildViewById(rootView, id);
      if (emojiTwo == null) {
        break missingId;
      }

      id = R.id.quick_reactions_error_text;
      TextView quickReactionsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (quickReactionsErrorText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      QuickReactionsLayout quickReactionsLayoutParent = (QuickReactionsLayout) rootView;

      return new QuickReactionsLayoutBinding((QuickReactionsLayout) rootView, emojiFive, emojiFour,
          emojiOne, emojiSix, emojiThree, emojiTwo, quickReactionsErrorText,
          quickReactionsLayoutParent);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
