/*
 * Wraps a circular progress indicator inside a LinearLayout root. inflate creates that root as a
 * separate view, adds it to parent only when asked, and binds to the new root rather than to the
 * parent. bind throws a NullPointerException naming the missing ID when the indicator is absent.
 */
package com.s.kr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.cots.R;

public final class CircularProgressBinding implements ViewBinding {
    public final CircularProgressIndicator internalProgressIndicator;
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private CircularProgressBinding(LinearLayout rootView, CircularProgressIndicator internalProgressIndicator) {
        this.rootView = rootView;
        this.internalProgressIndicator = internalProgressIndicator;
    }

    public static CircularProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets it shape the layout params without
        // attaching. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.stripe_terminal_circular_progress_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CircularProgressBinding bind(View rootView) {
        int id = R.id.internal_progress_indicator;
        CircularProgressIndicator internalProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
        if (internalProgressIndicator == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that isn't a LinearLayout fails here with a ClassCastException, after the
        // indicator lookup has already succeeded.
        return new CircularProgressBinding((LinearLayout) rootView, internalProgressIndicator);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
