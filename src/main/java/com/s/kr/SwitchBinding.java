/*
 * Wraps the MaterialSwitch of the switch layout. inflate attaches the layout's views to parent and
 * binds against parent, so getRoot returns that parent. bind throws a NullPointerException naming
 * the resource when internal_switch cannot be found under the root.
 */
package com.s.kr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.stripe.cots.R;

public final class SwitchBinding implements ViewBinding {
    public final MaterialSwitch materialSwitch;
    private final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    private SwitchBinding(View rootView, MaterialSwitch materialSwitch) {
        this.rootView = rootView;
        this.materialSwitch = materialSwitch;
    }

    public static SwitchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent may not be null because the switch layout is attached to it and then looked up
        // inside it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.stripe_terminal_switch, parent);
        return bind(parent);
    }

    public static SwitchBinding bind(View rootView) {
        int id = R.id.internal_switch;
        // A view with the internal_switch ID of some other type makes this cast throw a
        // ClassCastException.
        MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
        if (materialSwitch == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SwitchBinding(rootView, materialSwitch);
    }
}
