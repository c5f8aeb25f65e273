/*
 * Inflates the fragment_super_bowl layout, or wraps an existing view, and exposes its
 * ConstraintLayout root, the same root again as constraintLayout, and a WebView. Both inflate
 * overloads end in bind, which finds the WebView by id before the private constructor is called.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class FragmentSuperBowlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final WebView webView;

    private FragmentSuperBowlBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuperBowlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuperBowlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; when attachToParent is true the root is
        // added to parent below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_super_bowl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuperBowlBinding bind(@NonNull View rootView) {
        // The required child is looked up; if it is missing, it is reported below.
        int id;
        missingId: {
            // The root is cast first, so a root that is not a ConstraintLayout throws
            // ClassCastException before the WebView is searched.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentSuperBowlBinding((ConstraintLayout) rootView, constraintLayout,
                    webView);
        }
        // The WebView is the only lookup, so reaching this point always means its id is the one
        // named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
