/*
 * Wraps the image view of the image-view layout. inflate attaches the layout to parent and binds
 * there, so getRoot is the parent. bind throws a NullPointerException naming the resource when
 * internal_image_view is absent.
 */
package com.s.kr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

public final class ImageViewBinding implements ViewBinding {
    public final ImageView image;
    private final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    private ImageViewBinding(View rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    public static ImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent must be non-null because the layout is inflated into it and then searched for the
        // image view.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.stripe_terminal_image_view, parent);
        return bind(parent);
    }

    public static ImageViewBinding bind(View rootView) {
        int id = R.id.internal_image_view;
        // A view with this ID but of another type makes the cast throw a ClassCastException.
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ImageViewBinding(rootView, image);
    }
}
