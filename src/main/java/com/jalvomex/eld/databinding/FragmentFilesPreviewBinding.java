/*
 * Looks up the two required children of an inflated preview layout by id and keeps them as fields,
 * or throws naming the first one missing; both inflate overloads end in bind.
 */
package com.jalvomex.eld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvomex.eld.R;

/**
 * View binding of layout fragment_files_preview: the full-screen pager of previewed files and the
 * preview's own toolbar.
 */
public final class FragmentFilesPreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Toolbar topToolbar;
    public final ViewPager2 vpGallery;

    public FragmentFilesPreviewBinding(ConstraintLayout rootView, Toolbar topToolbar, ViewPager2 vpGallery) {
        this.rootView = rootView;
        this.topToolbar = topToolbar;
        this.vpGallery = vpGallery;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFilesPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the view is attached by addView
     * when asked, so attachToParent true with a null parent fails there.
     */
    public static FragmentFilesPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_files_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFilesPreviewBinding bind(View root) {
        // id always holds the last id looked up, so when a lookup returns null the exception names
        // that view, for example the topToolbar id if it is absent.
        int id = R.id.topToolbar;
        Toolbar topToolbar = ViewBindings.findChildViewById(root, id);
        if (topToolbar != null) {
            id = R.id.vpGallery;
            ViewPager2 vpGallery = ViewBindings.findChildViewById(root, id);
            if (vpGallery != null) {
                // root must be the layout's ConstraintLayout, or the cast throws.
                return new FragmentFilesPreviewBinding((ConstraintLayout) root, topToolbar, vpGallery);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
