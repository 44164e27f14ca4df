/*
 * Binds the fragment_back_to_main layout, whose root is a ConstraintLayout, to typed fields for an
 * image view, the LinearLayout named imageViewAtrasContainer, and a title text view. The inflate
 * methods inflate the layout and end in bind, which is also usable on a view inflated elsewhere.
 * bind fills the fields only if all three children are found under the root. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class FragmentBackToMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewAtras;

    @NonNull
    public final LinearLayout imageViewAtrasContainer;

    @NonNull
    public final TextView titleTv;

    private FragmentBackToMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewAtras, @NonNull LinearLayout imageViewAtrasContainer,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.imageViewAtras = imageViewAtras;
        this.imageViewAtrasContainer = imageViewAtrasContainer;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type is narrowed to ConstraintLayout from the interface's View, so callers
        // can use layout-specific methods without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentBackToMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackToMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_back_to_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackToMainBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.imageViewAtras;
            ImageView imageViewAtras = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAtras == null) {
                break missingId;
            }

            id = R.id.imageViewAtrasContainer;
            LinearLayout imageViewAtrasContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAtrasContainer == null) {
                break missingId;
            }

            // The id constant is title_tv while the field is titleTv. The lookup uses the id name
            // exactly as written in the layout, so renaming the field alone does not change which
            // view is found.
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentBackToMainBinding((ConstraintLayout) rootView, imageViewAtras,
                    imageViewAtrasContainer, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
