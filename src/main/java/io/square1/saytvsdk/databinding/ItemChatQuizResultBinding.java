/*
 * Binds the quiz result row. inflate builds R.layout.item_chat_quiz_result and passes the root to
 * bind, which requires the tvQuizResult text view. rootContainer is the root card itself, not a
 * separate child, so it and rootView are one object.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

public final class ItemChatQuizResultBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView rootContainer;

    @NonNull
    public final TextView tvQuizResult;

    public ItemChatQuizResultBinding(@NonNull CardView rootView, @NonNull CardView rootContainer,
            @NonNull TextView tvQuizResult) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.tvQuizResult = tvQuizResult;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatQuizResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; parent still supplies LayoutParams
        // and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_quiz_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatQuizResultBinding bind(@NonNull View rootView) {
        // The root is cast before the child lookup, so a root that is not a CardView fails with
        // ClassCastException even if tvQuizResult exists.
        CardView rootContainer = (CardView) rootView;

        TextView tvQuizResult = ViewBindings.findChildViewById(rootView, R.id.tvQuizResult);
        // A missing tvQuizResult ends binding with a NullPointerException whose message carries
        // the full resource name.
        if (tvQuizResult == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tvQuizResult);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemChatQuizResultBinding((CardView) rootView, rootContainer, tvQuizResult);
    }
}
