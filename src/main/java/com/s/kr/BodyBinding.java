/*
 * Wraps the text view of the body layout. inflate adds the layout's views into the given parent
 * and binds against that parent, so getRoot returns the parent itself. bind throws a
 * NullPointerException naming the missing resource when no body view is found.
 */
package com.s.kr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

public final class BodyBinding implements ViewBinding {
    public final TextView body;
    private final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    private BodyBinding(View rootView, TextView body) {
        this.rootView = rootView;
        this.body = body;
    }

    public static BodyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is mandatory because the layout is attached to it and then searched for the
        // body view.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.stripe_terminal_body, parent);
        return bind(parent);
    }

    public static BodyBinding bind(View rootView) {
        int id = R.id.body;
        TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (body == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new BodyBinding(rootView, body);
    }
}
