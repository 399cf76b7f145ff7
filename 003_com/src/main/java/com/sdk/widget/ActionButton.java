package com.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A button of the Tap to Pay screens (cancel, select). */
public class ActionButton extends Button {
    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
