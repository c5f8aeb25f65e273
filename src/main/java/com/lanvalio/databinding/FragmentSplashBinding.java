/*
 * Inflates the fragment_splash layout, or wraps an existing view, and exposes its ConstraintLayout
 * root, a Guideline and an ImageView. Both inflate overloads pass through bind, which finds the
 * two children by id and builds the binding through the private constructor; if either is absent,
 * no binding is made and an exception is thrown.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline bottomHorizontalGuideline;

    @NonNull
    public final ImageView ivSplash;

    private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomHorizontalGuideline, @NonNull ImageView ivSplash) {
        this.rootView = rootView;
        this.bottomHorizontalGuideline = bottomHorizontalGuideline;
        this.ivSplash = ivSplash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated view is detached, so the caller must add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent afterwards, so it needs a non-null parent;
        // otherwise addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // The Guideline is checked first, so when both children are missing the message names
            // bottomHorizontalGuideline rather than ivSplash.
            id = R.id.bottomHorizontalGuideline;
            Guideline bottomHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomHorizontalGuideline == null) {
                break missingId;
            }

            id = R.id.ivSplash;
            ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed, so a root that is not a
            // ConstraintLayout passes the searches and then throws ClassCastException here.
            return new FragmentSplashBinding((ConstraintLayout) rootView,
                    bottomHorizontalGuideline, ivSplash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
