package com.s.apdu;

import com.s.component.Component;

public abstract class ComponentHolder {
    public Component wrapped;

    public ComponentHolder(Component wrapped) {
        this.wrapped = wrapped;
    }

    public Component getWrapped() {
        return this.wrapped;
    }
}
