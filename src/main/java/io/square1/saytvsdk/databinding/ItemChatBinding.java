/*
 * Holds typed references to the views of the chat message row, so callers can fill a row without
 * repeated id lookups. Both inflate overloads build the view tree from R.layout.item_chat and hand
 * its root to bind. bind looks up each required child by id and passes them all to the
 * constructor. If any child is absent, binding stops with a NullPointerException that names that
 * id, so a layout edit that drops or renames one of these ids fails at bind time rather than at
 * first use. The binding keeps no state beyond its final view fields.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

/**
 * The default and moderator comment layouts are both exposed; deciding which one is visible for a
 * message is left to the caller.
 */
public final class ItemChatBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout avatarClipper;

    @NonNull
    public final TextView comment;

    @NonNull
    public final ConstraintLayout defaultCommentLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageButton ivThreeDots;

    @NonNull
    public final TextView moderatorComment;

    @NonNull
    public final ConstraintLayout moderatorCommentLayout;

    @NonNull
    public final TextView moderatorTitle;

    /**
     * This is the same object as rootView: bind casts the root itself instead of looking up a
     * child, so changes made through either field affect one card.
     */
    @NonNull
    public final CardView rootContainer;

    @NonNull
    public final AppCompatButton upvotes;

    @NonNull
    public final TextView url;

    @NonNull
    public final ImageView urlImage;

    @NonNull
    public final LinearLayout urlImageClipper;

    @NonNull
    public final TextView urlTitle;

    /**
     * Stores the references as given without checking them; bind is the path that confirms each
     * view exists before calling this.
     */
    public ItemChatBinding(@NonNull CardView rootView, @NonNull LinearLayout avatarClipper,
            @NonNull TextView comment, @NonNull ConstraintLayout defaultCommentLayout,
            @NonNull TextView description, @NonNull ImageView ivAvatar, @NonNull ImageView ivBadge,
            @NonNull ImageButton ivThreeDots, @NonNull TextView moderatorComment,
            @NonNull ConstraintLayout moderatorCommentLayout, @NonNull TextView moderatorTitle,
            @NonNull CardView rootContainer, @NonNull AppCompatButton upvotes,
            @NonNull TextView url, @NonNull ImageView urlImage,
            @NonNull LinearLayout urlImageClipper, @NonNull TextView urlTitle) {
        this.rootView = rootView;
        this.avatarClipper = avatarClipper;
        this.comment = comment;
        this.defaultCommentLayout = defaultCommentLayout;
        this.description = description;
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.ivThreeDots = ivThreeDots;
        this.moderatorComment = moderatorComment;
        this.moderatorCommentLayout = moderatorCommentLayout;
        this.moderatorTitle = moderatorTitle;
        this.rootContainer = rootContainer;
        this.upvotes = upvotes;
        this.url = url;
        this.urlImage = urlImage;
        this.urlImageClipper = urlImageClipper;
        this.urlTitle = urlTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams
        // and the row is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root rather than the
        // parent. Passing parent still lets the root's layout attributes produce matching
        // LayoutParams. Attaching is done by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on any break it holds the id that failed. For example,
        // if comment is absent, id equals R.id.comment when the block exits.
        int id;
        // Labeled block: reaching the return means all fifteen child lookups succeeded, and each
        // break skips straight to the throw after the block.
        missingId: {
            id = R.id.avatar_clipper;
            // Lookups run in a fixed order, so when several views are absent only the first one in
            // this sequence is reported.
            LinearLayout avatarClipper = ViewBindings.findChildViewById(rootView, id);
            if (avatarClipper == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.defaultCommentLayout;
            ConstraintLayout defaultCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultCommentLayout == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBadge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.ivThreeDots;
            ImageButton ivThreeDots = ViewBindings.findChildViewById(rootView, id);
            if (ivThreeDots == null) {
                break missingId;
            }

            id = R.id.moderatorComment;
            TextView moderatorComment = ViewBindings.findChildViewById(rootView, id);
            if (moderatorComment == null) {
                break missingId;
            }

            id = R.id.moderatorCommentLayout;
            ConstraintLayout moderatorCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (moderatorCommentLayout == null) {
                break missingId;
            }

            id = R.id.moderatorTitle;
            TextView moderatorTitle = ViewBindings.findChildViewById(rootView, id);
            if (moderatorTitle == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup; this throws ClassCastException if
            // the layout root is not a CardView.
            CardView rootContainer = (CardView) rootView;

            id = R.id.upvotes;
            AppCompatButton upvotes = ViewBindings.findChildViewById(rootView, id);
            if (upvotes == null) {
                break missingId;
            }

            id = R.id.url;
            TextView url = ViewBindings.findChildViewById(rootView, id);
            if (url == null) {
                break missingId;
            }

            id = R.id.url_image;
            ImageView urlImage = ViewBindings.findChildViewById(rootView, id);
            if (urlImage == null) {
                break missingId;
            }

            id = R.id.url_image_clipper;
            LinearLayout urlImageClipper = ViewBindings.findChildViewById(rootView, id);
            if (urlImageClipper == null) {
                break missingId;
            }

            id = R.id.url_title;
            TextView urlTitle = ViewBindings.findChildViewById(rootView, id);
            if (urlTitle == null) {
                break missingId;
            }

            // The root is cast again here, so rootView and rootContainer refer to one object.
            return new ItemChatBinding((CardView) rootView, avatarClipper, comment,
                    defaultCommentLayout, description, ivAvatar, ivBadge, ivThreeDots,
                    moderatorComment, moderatorCommentLayout, moderatorTitle, rootContainer, upvotes,
                    url, urlImage, urlImageClipper, urlTitle);
        }
        // getResourceName gives the full "package:type/entry" name, so the message identifies
        // exactly which layout id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
