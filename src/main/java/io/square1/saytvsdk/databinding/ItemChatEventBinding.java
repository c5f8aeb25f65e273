/*
 * Binds the chat event row. inflate builds R.layout.item_chat_event, and bind checks for its
 * single message text view before wrapping the root. The root card is exposed twice, as rootView
 * and rootContainer, and both point at the same view.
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

public final class ItemChatEventBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final CardView rootContainer;

    public ItemChatEventBinding(@NonNull CardView rootView, @NonNull TextView message,
            @NonNull CardView rootContainer) {
        this.rootView = rootView;
        this.message = message;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the inflated layout itself; attaching by hand when
        // asked needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatEventBinding bind(@NonNull View rootView) {
        // With only one required child no labeled block is used; a missing message view throws at
        // once with its resource name.
        TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
        if (message == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.message);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException when the layout root is not a CardView.
        CardView rootContainer = (CardView) rootView;

        return new ItemChatEventBinding((CardView) rootView, message, rootContainer);
    }
}
