/*
 * Inflates the fragment_terms layout, or wraps an existing view, and exposes its ConstraintLayout
 * root as activityMain plus an image button, a ThemedView, an AppBarLayout, a ProgressBar, a
 * Toolbar, a TextView and a ViewStub. Both inflate overloads finish in bind, which looks up the
 * seven children by id in a fixed order and alone calls the private constructor, so every returned
 * binding holds non-null references. The root is cast, not searched, so its type must be
 * ConstraintLayout.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedView;

public final class FragmentTermsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout activityMain;

    @NonNull
    public final AppCompatImageButton ibLogo;

    @NonNull
    public final ThemedView separator;

    @NonNull
    public final AppBarLayout termsAppBar;

    @NonNull
    public final ProgressBar termsProgressBar;

    @NonNull
    public final Toolbar termsToolbar;

    @NonNull
    public final TextView tvAcceptTerms;

    /**
     * The ViewStub reference stays useful only until the stub is inflated, since inflating a
     * ViewStub replaces it in the hierarchy with the inflated layout.
     */
    @NonNull
    public final ViewStub viewStub;

    private FragmentTermsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityMain, @NonNull AppCompatImageButton ibLogo,
            @NonNull ThemedView separator, @NonNull AppBarLayout termsAppBar,
            @NonNull ProgressBar termsProgressBar, @NonNull Toolbar termsToolbar,
            @NonNull TextView tvAcceptTerms, @NonNull ViewStub viewStub) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.ibLogo = ibLogo;
        this.separator = separator;
        this.termsAppBar = termsAppBar;
        this.termsProgressBar = termsProgressBar;
        this.termsToolbar = termsToolbar;
        this.tvAcceptTerms = tvAcceptTerms;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the caller to place getRoot in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but never attaching here lets the inflater build layout parameters;
        // attachToParent true then calls addView, which throws a NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            ConstraintLayout activityMain = (ConstraintLayout) rootView;

            id = R.id.ibLogo;
            AppCompatImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
            if (ibLogo == null) {
                break missingId;
            }

            id = R.id.separator;
            ThemedView separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // termsAppBar and termsToolbar are each found by id from the root, so the Toolbar is
            // found whether or not it sits inside the AppBarLayout.
            id = R.id.termsAppBar;
            AppBarLayout termsAppBar = ViewBindings.findChildViewById(rootView, id);
            if (termsAppBar == null) {
                break missingId;
            }

            id = R.id.termsProgressBar;
            ProgressBar termsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (termsProgressBar == null) {
                break missingId;
            }

            id = R.id.termsToolbar;
            Toolbar termsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (termsToolbar == null) {
                break missingId;
            }

            id = R.id.tvAcceptTerms;
            TextView tvAcceptTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceptTerms == null) {
                break missingId;
            }

            id = R.id.viewStub;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            return new FragmentTermsBinding((ConstraintLayout) rootView, activityMain, ibLogo,
                    separator, termsAppBar, termsProgressBar, termsToolbar, tvAcceptTerms,
                    viewStub);
        }
        // id holds the last id set before the break, for example R.id.separator when the image
        // button was found but the ThemedView was not; getResourceName turns it into the name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
