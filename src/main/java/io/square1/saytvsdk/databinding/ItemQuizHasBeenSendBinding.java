/*
 * Binds the confirmation card shown after a quiz is sent. inflate builds
 * R.layout.item_quiz_has_been_send, and bind finds the done button, the icon and three thank-you
 * texts. Each lookup must succeed; the first that returns null ends binding with a
 * NullPointerException naming that id. The resulting binding only holds the views, and wiring the
 * done button is left to the caller.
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

public final class ItemQuizHasBeenSendBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final ImageView ivQuizSend;

    @NonNull
    public final TextView tvContentThankYou;

    @NonNull
    public final TextView tvHeaderOneThankYou;

    @NonNull
    public final TextView tvHeaderTwoThankYou;

    /**
     * Assigns the six references unchecked; only bind guarantees that they came from one inflated
     * layout and are non-null.
     */
    public ItemQuizHasBeenSendBinding(@NonNull CardView rootView, @NonNull Button btnDone,
            @NonNull ImageView ivQuizSend, @NonNull TextView tvContentThankYou,
            @NonNull TextView tvHeaderOneThankYou, @NonNull TextView tvHeaderTwoThankYou) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.ivQuizSend = ivQuizSend;
        this.tvContentThankYou = tvContentThankYou;
        this.tvHeaderOneThankYou = tvHeaderOneThankYou;
        this.tvHeaderTwoThankYou = tvHeaderTwoThankYou;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuizHasBeenSendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout attributes get no LayoutParams, and the card stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuizHasBeenSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the card root; when attachToParent is true,
        // parent must be non-null for the manual addView.
        View root = inflater.inflate(R.layout.item_quiz_has_been_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuizHasBeenSendBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups run in a fixed order, with id updated before each one. If
        // tvHeaderOneThankYou is absent, id stays at R.id.tvHeaderOneThankYou and
        // tvHeaderTwoThankYou is not searched.
        missingId: {
            id = R.id.btnDone;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.ivQuizSend;
            ImageView ivQuizSend = ViewBindings.findChildViewById(rootView, id);
            if (ivQuizSend == null) {
                break missingId;
            }

            id = R.id.tvContentThankYou;
            TextView tvContentThankYou = ViewBindings.findChildViewById(rootView, id);
            if (tvContentThankYou == null) {
                break missingId;
            }

            id = R.id.tvHeaderOneThankYou;
            TextView tvHeaderOneThankYou = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderOneThankYou == null) {
                break missingId;
            }

            id = R.id.tvHeaderTwoThankYou;
            TextView tvHeaderTwoThankYou = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTwoThankYou == null) {
                break missingId;
            }

            // Reached only when all five children were found; the root cast throws
            // ClassCastException if the layout root is not a CardView.
            return new ItemQuizHasBeenSendBinding((CardView) rootView, btnDone, ivQuizSend,
                    tvContentThankYou, tvHeaderOneThankYou, tvHeaderTwoThankYou);
        }
        // getResourceName turns the failed id into its "package:type/entry" form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
