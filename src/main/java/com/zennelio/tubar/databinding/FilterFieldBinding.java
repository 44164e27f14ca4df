/*
 * Wraps an inflated filter_field layout whose root is a LinearLayout, and holds typed references
 * to three of its children: an image view, an edit text and a label text view. Callers reach these
 * views as fields instead of looking them up. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both paths end in bind, the only
 * place an instance is built, and bind throws if any of the three children is absent.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class FilterFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView filterCleanImageView;

    @NonNull
    public final EditText filterEditText;

    @NonNull
    public final TextView filterLabelTextView;

    private FilterFieldBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView filterCleanImageView, @NonNull EditText filterEditText,
            @NonNull TextView filterLabelTextView) {
        this.rootView = rootView;
        this.filterCleanImageView = filterCleanImageView;
        this.filterEditText = filterEditText;
        this.filterLabelTextView = filterLabelTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root from it.
        // Attaching is always left false here and done by addView below, so with attachToParent
        // true the parent must not be null.
        View root = inflater.inflate(R.layout.filter_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterFieldBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            // id is set before each lookup so that, once the block is left, it still holds the id
            // whose view was not found. Views are checked in field order, so only the first
            // missing one is reported.
            id = R.id.filterCleanImageView;
            ImageView filterCleanImageView = ViewBindings.findChildViewById(rootView, id);
            if (filterCleanImageView == null) {
                break missingId;
            }

            id = R.id.filterEditText;
            EditText filterEditText = ViewBindings.findChildViewById(rootView, id);
            if (filterEditText == null) {
                break missingId;
            }

            id = R.id.filterLabelTextView;
            TextView filterLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (filterLabelTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new FilterFieldBinding((LinearLayout) rootView, filterCleanImageView,
                    filterEditText, filterLabelTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
