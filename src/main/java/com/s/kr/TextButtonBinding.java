/*
 * Wraps the MaterialButton of the text-button layout. inflate attaches the layout's views to
 * parent and then binds to parent, so getRoot is the parent itself. bind throws a
 * NullPointerException naming the resource when the button ID is not found.
 */
package com.s.kr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.stripe.cots.R;

public final class TextButtonBinding implements ViewBinding {
    public final MaterialButton button;
    private final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    private TextButtonBinding(View rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    public static TextButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent is required, because the text-button layout is attached to it and then searched
        // for the button.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.stripe_terminal_text_button, parent);
        return bind(parent);
    }

    public static TextButtonBinding bind(View rootView) {
        int id = R.id.button;
        // This is the same button ID the primary, secondary and image button bindings look up.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextButtonBinding(rootView, button);
    }
}
