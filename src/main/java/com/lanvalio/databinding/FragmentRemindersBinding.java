/*
 * Inflates the fragment_reminders layout, or wraps an existing view, and exposes a
 * ConstraintLayout root with a ThemedButton, two nested ConstraintLayouts, a RecyclerView, a
 * NestedScrollView and two TextViews. The inflate overloads funnel into bind, which checks the six
 * searched children by id in a fixed order and alone calls the private constructor, so a returned
 * binding never holds a null view. clParentView and the private root refer to one object.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;
import com.lanvalio.ui.components.themes.ThemedButton;

public final class FragmentRemindersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ThemedButton btRemoveReminders;

    @NonNull
    public final ConstraintLayout clParentView;

    @NonNull
    public final ConstraintLayout clRecyclerParentView;

    @NonNull
    public final ConstraintLayout lytRemoveReminders;

    @NonNull
    public final RecyclerView rvReminders;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvRemindersTitle;

    private FragmentRemindersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ThemedButton btRemoveReminders, @NonNull ConstraintLayout clParentView,
            @NonNull ConstraintLayout clRecyclerParentView,
            @NonNull ConstraintLayout lytRemoveReminders, @NonNull RecyclerView rvReminders,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvCancel,
            @NonNull TextView tvRemindersTitle) {
        this.rootView = rootView;
        this.btRemoveReminders = btRemoveReminders;
        this.clParentView = clParentView;
        this.clRecyclerParentView = clRecyclerParentView;
        this.lytRemoveReminders = lytRemoveReminders;
        this.rvReminders = rvReminders;
        this.scrollView = scrollView;
        this.tvCancel = tvCancel;
        this.tvRemindersTitle = tvRemindersTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false gives a view with no parent and no container layout
        // parameters, so the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout parameters for it; the view is
        // added below when attachToParent is true, which then needs a non-null parent or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemindersBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // Lookup order decides the error: if both btRemoveReminders and tvCancel are missing,
            // the message names btRemoveReminders, because the first failed check breaks out at
            // once.
            id = R.id.btRemoveReminders;
            ThemedButton btRemoveReminders = ViewBindings.findChildViewById(rootView, id);
            if (btRemoveReminders == null) {
                break missingId;
            }

            // This field is not searched for; the root is cast, so a root of another type throws
            // ClassCastException, and only after btRemoveReminders has been found.
            ConstraintLayout clParentView = (ConstraintLayout) rootView;

            id = R.id.clRecyclerParentView;
            ConstraintLayout clRecyclerParentView = ViewBindings.findChildViewById(rootView, id);
            if (clRecyclerParentView == null) {
                break missingId;
            }

            id = R.id.lytRemoveReminders;
            ConstraintLayout lytRemoveReminders = ViewBindings.findChildViewById(rootView, id);
            if (lytRemoveReminders == null) {
                break missingId;
            }

            id = R.id.rvReminders;
            RecyclerView rvReminders = ViewBindings.findChildViewById(rootView, id);
            if (rvReminders == null) {
                break missingId;
            }

            // findChildViewById searches below rootView, so views nested inside other containers
            // are still found by their id.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvRemindersTitle;
            TextView tvRemindersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemindersTitle == null) {
                break missingId;
            }

            return new FragmentRemindersBinding((ConstraintLayout) rootView, btRemoveReminders,
                    clParentView, clRecyclerParentView, lytRemoveReminders, rvReminders,
                    scrollView, tvCancel, tvRemindersTitle);
        }
        // id holds the last id assigned before the break, which is the one not found;
        // getResourceName converts it to its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
