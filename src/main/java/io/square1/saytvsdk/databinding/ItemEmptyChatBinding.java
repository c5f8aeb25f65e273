/*
 * Binds the empty chat placeholder, whose root is a LinearLayout rather than the card used by the
 * message rows. inflate builds R.layout.item_empty_chat, and bind fetches the action button,
 * scroll view, title and description. Binding fails on the first of these that is absent. Callers
 * reach the placeholder's views only through the final fields set by the constructor.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.square1.saytvsdk.R;

public final class ItemEmptyChatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final TextView description;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final TextView title;

    public ItemEmptyChatBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
            @NonNull TextView description, @NonNull ScrollView sv, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.description = description;
        this.sv = sv;
        this.title = title;
    }

    /**
     * Returns the LinearLayout root, narrowing the ViewBinding return type so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root returned is the inflated layout, not parent; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_empty_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyChatBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go btnAction, description, sv, title. If both sv and title are absent, only sv
        // is reported, because the break happens before title is searched.
        missingId: {
            id = R.id.btnAction;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.sv;
            ScrollView sv = ViewBindings.findChildViewById(rootView, id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of item_empty_chat is not a
            // LinearLayout.
            return new ItemEmptyChatBinding((LinearLayout) rootView, btnAction, description, sv,
                    title);
        }
        // id holds the failed lookup, so the message names the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
