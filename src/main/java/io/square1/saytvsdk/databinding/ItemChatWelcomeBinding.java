/*
 * Binds the welcome card shown in the chat. inflate builds R.layout.item_chat_welcome, and bind
 * collects the close icon plus the header and content texts. bind checks the three children in
 * order and reports the first missing one by resource name. A binding returned by bind therefore
 * has every field non-null.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

public final class ItemChatWelcomeBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContentWelcome;

    @NonNull
    public final TextView tvHeaderWelcome;

    public ItemChatWelcomeBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvContentWelcome, @NonNull TextView tvHeaderWelcome) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContentWelcome = tvContentWelcome;
        this.tvHeaderWelcome = tvHeaderWelcome;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is what bind receives; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the lookup that failed. If ivClose exists but tvContentWelcome
        // does not, id is R.id.tvContentWelcome and tvHeaderWelcome is never searched.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvContentWelcome;
            TextView tvContentWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvContentWelcome == null) {
                break missingId;
            }

            id = R.id.tvHeaderWelcome;
            TextView tvHeaderWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderWelcome == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a non-CardView root
            // surfaces as ClassCastException here.
            return new ItemChatWelcomeBinding((CardView) rootView, ivClose, tvContentWelcome,
                    tvHeaderWelcome);
        }
        // The id left by the failed lookup becomes the full resource name in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
