/*
 * Binds the form_text_field layout, a LinearLayout root, to an edit text and a label text view
 * held in final fields. Instances come from bind, either directly or through inflate. bind throws
 * a NullPointerException naming the first child id it cannot find.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class FormTextFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText fieldEditText;

    @NonNull
    public final TextView labelTextView;

    private FormTextFieldBinding(@NonNull LinearLayout rootView, @NonNull EditText fieldEditText,
            @NonNull TextView labelTextView) {
        // The constructor is private, so every instance comes from bind after both children have
        // been found. The fields are set only here.
        this.rootView = rootView;
        this.fieldEditText = fieldEditText;
        this.labelTextView = labelTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormTextFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_text_field, parent, false);
        // Adding happens after inflation, so a true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormTextFieldBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.fieldEditText;
            EditText fieldEditText = ViewBindings.findChildViewById(rootView, id);
            if (fieldEditText == null) {
                break missingId;
            }

            id = R.id.labelTextView;
            TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            return new FormTextFieldBinding((LinearLayout) rootView, fieldEditText, labelTextView);
        }
        // Reached only by a break, with id holding the lookup that returned null; a successful
        // bind returns before this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
