/*
 * Wraps the header text view. inflate attaches the header layout's views to the given parent and
 * binds to that same parent, so getRoot is the parent. bind throws a NullPointerException with the
 * resource name when header_view is missing.
 */
package com.s.kr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

public final class HeaderBinding implements ViewBinding {
    public final TextView headerView;
    private final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    private HeaderBinding(View rootView, TextView headerView) {
        this.rootView = rootView;
        this.headerView = headerView;
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected first, since the layout is attached to it and the header view
        // is then looked up under it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.stripe_terminal_header, parent);
        return bind(parent);
    }

    public static HeaderBinding bind(View rootView) {
        int id = R.id.header_view;
        TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new HeaderBinding(rootView, headerView);
    }
}
