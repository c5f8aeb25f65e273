/*
 * Inflates the fragment_tablet_epg layout, or wraps an existing view, and exposes its
 * ConstraintLayout root as clLayout together with a NewEPGView and a SwipeRefreshLayout. Both
 * inflate overloads pass through bind, which finds the two children by id and alone calls the
 * private constructor, so an instance always holds all three views.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.epg.NewEPGView;

public final class FragmentTabletEpgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final NewEPGView epgView;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    private FragmentTabletEpgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLayout, @NonNull NewEPGView epgView,
            @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.epgView = epgView;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabletEpgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabletEpgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives correct layout parameters;
        // attachToParent true then adds the root through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tablet_epg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabletEpgBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // A root of any type other than ConstraintLayout throws ClassCastException here,
            // before either child is searched.
            ConstraintLayout clLayout = (ConstraintLayout) rootView;

            id = R.id.epgView;
            // epgView is checked before swipeContainer, so if both are missing the message names
            // epgView.
            NewEPGView epgView = ViewBindings.findChildViewById(rootView, id);
            if (epgView == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            return new FragmentTabletEpgBinding((ConstraintLayout) rootView, clLayout, epgView,
                    swipeContainer);
        }
        // id holds the failed lookup, which getResourceName turns into the resource name used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
