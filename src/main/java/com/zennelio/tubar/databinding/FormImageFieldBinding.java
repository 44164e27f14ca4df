/*
 * Binds the form_image_field layout, a LinearLayout root holding an image view and a text view, to
 * typed final fields. The inflate methods inflate the layout and hand the root to bind. bind finds
 * both children, throws a NullPointerException naming the first one that is absent, and otherwise
 * builds the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class FormImageFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewAddImage;

    @NonNull
    public final TextView textViewAddImage;

    private FormImageFieldBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageViewAddImage, @NonNull TextView textViewAddImage) {
        this.rootView = rootView;
        this.imageViewAddImage = imageViewAddImage;
        this.textViewAddImage = textViewAddImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormImageFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from. The layout_
        // attributes on the XML root are dropped, and any container that later adds the root
        // applies its own defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormImageFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_image_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormImageFieldBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.imageViewAddImage;
            ImageView imageViewAddImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAddImage == null) {
                break missingId;
            }

            id = R.id.textViewAddImage;
            TextView textViewAddImage = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddImage == null) {
                break missingId;
            }

            return new FormImageFieldBinding((LinearLayout) rootView, imageViewAddImage,
                    textViewAddImage);
        }
        // Example: if only textViewAddImage is missing, id still equals R.id.textViewAddImage
        // here. The message then ends with that id's full resource name, in the package:type/entry
        // form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
