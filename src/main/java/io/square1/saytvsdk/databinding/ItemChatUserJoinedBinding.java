/*
 * Binds the row that announces a joined user. inflate builds R.layout.item_chat_user_joined, and
 * bind looks up the single tvUserJoined text view. Unlike the event and quiz result rows, this
 * binding exposes the root card only as rootView, with no rootContainer field.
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

public final class ItemChatUserJoinedBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView tvUserJoined;

    public ItemChatUserJoinedBinding(@NonNull CardView rootView,
            @NonNull TextView tvUserJoined) {
        this.rootView = rootView;
        this.tvUserJoined = tvUserJoined;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatUserJoinedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatUserJoinedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned rather than parent; attaching by hand requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_user_joined, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatUserJoinedBinding bind(@NonNull View rootView) {
        // The lookup searches under rootView; a null result means the layout has no view with this
        // id.
        TextView tvUserJoined = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUserJoined);
        if (tvUserJoined == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tvUserJoined);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast throws ClassCastException when the layout root is not a CardView.
        return new ItemChatUserJoinedBinding((CardView) rootView, tvUserJoined);
    }
}
