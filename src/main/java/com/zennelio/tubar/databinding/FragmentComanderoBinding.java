/*
 * Binds the fragment_comandero layout, whose root is a NestedScrollView, to nine typed child views
 * held in final fields: two LinearLayouts, two RecyclerViews, four TextViews and one ImageView.
 * The inflate methods inflate the layout and pass the root to bind, and bind can also take a view
 * inflated elsewhere. bind looks the children up one after another and builds the binding only
 * after all nine are found. The first missing child stops the search, and its resource name is
 * reported in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class FragmentComanderoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout brandsLinearLayout;

    @NonNull
    public final RecyclerView brandsRecyclerView;

    @NonNull
    public final TextView comanderoNameTextView;

    @NonNull
    public final TextView comanderoQuantitySendTextView;

    @NonNull
    public final TextView noBrandsEnabledTextView;

    @NonNull
    public final TextView seleccionadoTextView;

    @NonNull
    public final RecyclerView stylesRecyclerView;

    @NonNull
    public final ImageView zoomImageView;

    @NonNull
    public final LinearLayout zoomLinearLayout;

    /**
     * The parameters follow the same order as the lookups in bind and the final constructor call.
     * Adding or removing a child means changing the field, this constructor and bind together.
     */
    private FragmentComanderoBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout brandsLinearLayout, @NonNull RecyclerView brandsRecyclerView,
            @NonNull TextView comanderoNameTextView,
            @NonNull TextView comanderoQuantitySendTextView,
            @NonNull TextView noBrandsEnabledTextView, @NonNull TextView seleccionadoTextView,
            @NonNull RecyclerView stylesRecyclerView, @NonNull ImageView zoomImageView,
            @NonNull LinearLayout zoomLinearLayout) {
        this.rootView = rootView;
        this.brandsLinearLayout = brandsLinearLayout;
        this.brandsRecyclerView = brandsRecyclerView;
        this.comanderoNameTextView = comanderoNameTextView;
        this.comanderoQuantitySendTextView = comanderoQuantitySendTextView;
        this.noBrandsEnabledTextView = noBrandsEnabledTextView;
        this.seleccionadoTextView = seleccionadoTextView;
        this.stylesRecyclerView = stylesRecyclerView;
        this.zoomImageView = zoomImageView;
        this.zoomLinearLayout = zoomLinearLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentComanderoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentComanderoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams during inflation. Attaching is done separately by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_comandero, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentComanderoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            // Nine lookups run in sequence, and a missing view at any step skips the rest. For
            // example, if both stylesRecyclerView and zoomImageView are absent, only
            // stylesRecyclerView is named in the exception, since it is checked seventh and
            // zoomImageView eighth.
            id = R.id.brandsLinearLayout;
            LinearLayout brandsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (brandsLinearLayout == null) {
                break missingId;
            }

            id = R.id.brandsRecyclerView;
            // The result is cast to the local variable's type at this line, so a view with this id
            // of another class throws ClassCastException instead of being reported as missing.
            RecyclerView brandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (brandsRecyclerView == null) {
                break missingId;
            }

            id = R.id.comanderoNameTextView;
            TextView comanderoNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (comanderoNameTextView == null) {
                break missingId;
            }

            id = R.id.comanderoQuantitySendTextView;
            TextView comanderoQuantitySendTextView = ViewBindings.findChildViewById(rootView, id);
            if (comanderoQuantitySendTextView == null) {
                break missingId;
            }

            id = R.id.noBrandsEnabledTextView;
            TextView noBrandsEnabledTextView = ViewBindings.findChildViewById(rootView, id);
            if (noBrandsEnabledTextView == null) {
                break missingId;
            }

            id = R.id.seleccionadoTextView;
            TextView seleccionadoTextView = ViewBindings.findChildViewById(rootView, id);
            if (seleccionadoTextView == null) {
                break missingId;
            }

            id = R.id.stylesRecyclerView;
            RecyclerView stylesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (stylesRecyclerView == null) {
                break missingId;
            }

            id = R.id.zoomImageView;
            ImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
            if (zoomImageView == null) {
                break missingId;
            }

            id = R.id.zoomLinearLayout;
            LinearLayout zoomLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (zoomLinearLayout == null) {
                break missingId;
            }

            // The root must itself be a NestedScrollView, or this cast throws ClassCastException
            // even though every child was found.
            return new FragmentComanderoBinding((NestedScrollView) rootView, brandsLinearLayout,
                    brandsRecyclerView, comanderoNameTextView, comanderoQuantitySendTextView,
                    noBrandsEnabledTextView, seleccionadoTextView, stylesRecyclerView, zoomImageView,
                    zoomLinearLayout);
        }
        // Example: if noBrandsEnabledTextView is the first view not found, id holds
        // R.id.noBrandsEnabledTextView. Its full name, in the package:type/entry form returned by
        // getResourceName, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
