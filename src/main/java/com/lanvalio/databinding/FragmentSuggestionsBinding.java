/*
 * Inflates the fragment_suggestions layout, or wraps an existing view, and exposes its
 * ConstraintLayout root with a LinearLayout, a RecyclerView and three TextViews. The inflate
 * overloads feed bind, which resolves each child by id and alone calls the private constructor, so
 * callers only ever receive a binding with every view present. clRecent is the root itself rather
 * than a separate child.
 */
package com.lanvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalio.R;

public final class FragmentSuggestionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRecent;

    @NonNull
    public final LinearLayout llRecentSearches;

    @NonNull
    public final RecyclerView rvRecentSearches;

    @NonNull
    public final TextView tvClearAll;

    @NonNull
    public final TextView tvNoRecentSearches;

    @NonNull
    public final TextView tvRecentSearches;

    private FragmentSuggestionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRecent, @NonNull LinearLayout llRecentSearches,
            @NonNull RecyclerView rvRecentSearches, @NonNull TextView tvClearAll,
            @NonNull TextView tvNoRecentSearches, @NonNull TextView tvRecentSearches) {
        this.rootView = rootView;
        // clRecent and rootView receive the same object from bind, so changes made through either
        // reference affect one view.
        this.clRecent = clRecent;
        this.llRecentSearches = llRecentSearches;
        this.rvRecentSearches = rvRecentSearches;
        this.tvClearAll = tvClearAll;
        this.tvNoRecentSearches = tvNoRecentSearches;
        this.tvRecentSearches = tvRecentSearches;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result has no parent and the caller
        // decides where getRoot goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate; the parent only shapes layout parameters, and
        // attaching happens at addView, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_suggestions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuggestionsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // Casting the root comes before any search, so a root that is not a ConstraintLayout
            // fails with ClassCastException rather than the missing-view message.
            ConstraintLayout clRecent = (ConstraintLayout) rootView;

            id = R.id.llRecentSearches;
            LinearLayout llRecentSearches = ViewBindings.findChildViewById(rootView, id);
            if (llRecentSearches == null) {
                break missingId;
            }

            id = R.id.rvRecentSearches;
            RecyclerView rvRecentSearches = ViewBindings.findChildViewById(rootView, id);
            if (rvRecentSearches == null) {
                break missingId;
            }

            id = R.id.tvClearAll;
            TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
            if (tvClearAll == null) {
                break missingId;
            }

            id = R.id.tvNoRecentSearches;
            TextView tvNoRecentSearches = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRecentSearches == null) {
                break missingId;
            }

            // For example, if only tvRecentSearches is absent, the four earlier lookups succeed
            // and the exception names tvRecentSearches, since id was last set here.
            id = R.id.tvRecentSearches;
            TextView tvRecentSearches = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentSearches == null) {
                break missingId;
            }

            return new FragmentSuggestionsBinding((ConstraintLayout) rootView, clRecent,
                    llRecentSearches, rvRecentSearches, tvClearAll, tvNoRecentSearches,
                    tvRecentSearches);
        }
        // getResourceName turns the failing id into its full resource name for the message, and
        // the thrown NullPointerException is how a layout lacking a required child shows up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
