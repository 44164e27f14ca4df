/*
 * Binds the form_list_field layout, a LinearLayout root, to typed fields for an inner LinearLayout
 * container, a CustomNumberPicker and a label text view. inflate builds the view tree and
 * delegates to bind, and bind can also be called on a view inflated elsewhere. bind finds the
 * three children in the order the fields are declared and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException with the name of the first missing id.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;
import com.zennelio.tubar.views.CustomNumberPicker;

public final class FormListFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fieldContainerLinearLayout;

    @NonNull
    public final CustomNumberPicker fieldCustomNumberPicker;

    @NonNull
    public final TextView labelTextView;

    private FormListFieldBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fieldContainerLinearLayout,
            @NonNull CustomNumberPicker fieldCustomNumberPicker, @NonNull TextView labelTextView) {
        this.rootView = rootView;
        this.fieldContainerLinearLayout = fieldContainerLinearLayout;
        this.fieldCustomNumberPicker = fieldCustomNumberPicker;
        this.labelTextView = labelTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormListFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormListFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation rather than by the inflater. A true
        // flag with a null parent therefore fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.form_list_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormListFieldBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.fieldContainerLinearLayout;
            LinearLayout fieldContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (fieldContainerLinearLayout == null) {
                break missingId;
            }

            id = R.id.fieldCustomNumberPicker;
            // The lookup's type comes from the local variable, so a view with this id that is not
            // a CustomNumberPicker fails here with ClassCastException instead of leaving the
            // block.
            CustomNumberPicker fieldCustomNumberPicker = ViewBindings.findChildViewById(rootView, id);
            if (fieldCustomNumberPicker == null) {
                break missingId;
            }

            id = R.id.labelTextView;
            TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            // rootView itself must be a LinearLayout, or this cast throws ClassCastException after
            // all three lookups have succeeded.
            return new FormListFieldBinding((LinearLayout) rootView, fieldContainerLinearLayout,
                    fieldCustomNumberPicker, labelTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
