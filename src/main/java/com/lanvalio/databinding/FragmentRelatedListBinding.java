/*
 * Inflates the fragment_related_list layout, or wraps a view already inflated from it, and hands
 * back typed references to its root FrameLayout, a ProgressBar and a RecyclerView. Both inflate
 * overloads end in bind, which finds each child by id and is the only caller of the private
 * constructor, so a returned binding never holds a null view.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class FragmentRelatedListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout llLayout;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final RecyclerView rvList;

    private FragmentRelatedListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout llLayout, @NonNull ProgressBar pbLoader,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        // llLayout is the same object as rootView, because bind casts the root itself into it
        // rather than searching for a child.
        this.llLayout = llLayout;
        this.pbLoader = pbLoader;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRelatedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRelatedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for it, but the view is
        // never attached here; with attachToParent true the view is added below, and a null parent
        // then throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_related_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRelatedListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // A root that is not a FrameLayout throws ClassCastException here, before either child
            // is searched.
            FrameLayout llLayout = (FrameLayout) rootView;

            id = R.id.pbLoader;
            ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbLoader == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            return new FragmentRelatedListBinding((FrameLayout) rootView, llLayout, pbLoader, rvList);
        }
        // Here id still holds the id whose lookup failed, and getResourceName turns it into the
        // resource name carried by the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
