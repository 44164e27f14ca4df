/*
 * Binds the fragment_drafts layout, whose root is a ConstraintLayout, to five typed child views: a
 * LinearLayout, a FrameLayout, an ImageView, a NestedScrollView and a RecyclerView. The inflate
 * methods inflate the layout and pass it to bind, and bind can also be called on an existing view.
 * bind looks each child up under the root in field order and returns an instance only when all
 * five exist. Otherwise it throws a NullPointerException whose message carries the resource name
 * of the first missing id.
 */
package com.zennelio.tubar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.tubar.R;

public final class FragmentDraftsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and non-null once an instance exists, since bind returns only
     * after every lookup succeeded.
     */
    @NonNull
    public final LinearLayout borradoresLl;

    @NonNull
    public final FrameLayout noItemsStoredOrdersFrameLayout;

    @NonNull
    public final ImageView storedOrdersIconsInfoImageView;

    @NonNull
    public final NestedScrollView storedOrdersNestedScrollView;

    @NonNull
    public final RecyclerView storedOrdersRecyclerView;

    private FragmentDraftsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout borradoresLl,
            @NonNull FrameLayout noItemsStoredOrdersFrameLayout,
            @NonNull ImageView storedOrdersIconsInfoImageView,
            @NonNull NestedScrollView storedOrdersNestedScrollView,
            @NonNull RecyclerView storedOrdersRecyclerView) {
        this.rootView = rootView;
        this.borradoresLl = borradoresLl;
        this.noItemsStoredOrdersFrameLayout = noItemsStoredOrdersFrameLayout;
        this.storedOrdersIconsInfoImageView = storedOrdersIconsInfoImageView;
        this.storedOrdersNestedScrollView = storedOrdersNestedScrollView;
        this.storedOrdersRecyclerView = storedOrdersRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the layout_ attributes on the XML root
        // are not turned into LayoutParams. The caller owns adding the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drafts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDraftsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its id.
        int id;
        missingId: {
            // The id constant is borradores_ll while the field is borradoresLl. The lookup follows
            // the id name from the layout, not the field name.
            id = R.id.borradores_ll;
            LinearLayout borradoresLl = ViewBindings.findChildViewById(rootView, id);
            if (borradoresLl == null) {
                break missingId;
            }

            id = R.id.noItemsStoredOrdersFrameLayout;
            FrameLayout noItemsStoredOrdersFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (noItemsStoredOrdersFrameLayout == null) {
                break missingId;
            }

            id = R.id.storedOrdersIconsInfoImageView;
            ImageView storedOrdersIconsInfoImageView = ViewBindings.findChildViewById(rootView, id);
            if (storedOrdersIconsInfoImageView == null) {
                break missingId;
            }

            id = R.id.storedOrdersNestedScrollView;
            // Each lookup searches the whole subtree below rootView, so a child placed inside
            // another container, such as inside this NestedScrollView, is found as well as direct
            // children.
            NestedScrollView storedOrdersNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (storedOrdersNestedScrollView == null) {
                break missingId;
            }

            id = R.id.storedOrdersRecyclerView;
            RecyclerView storedOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (storedOrdersRecyclerView == null) {
                break missingId;
            }

            return new FragmentDraftsBinding((ConstraintLayout) rootView, borradoresLl,
                    noItemsStoredOrdersFrameLayout, storedOrdersIconsInfoImageView,
                    storedOrdersNestedScrollView, storedOrdersRecyclerView);
        }
        // id still holds the constant assigned just before the failing lookup. For example, a
        // layout lacking only storedOrdersRecyclerView reports that id, the fifth and last one
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
