package com.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import androidx.annotation.DrawableRes;

/** A button of the Tap to Pay screens (cancel, back, select). */
public class ActionButton extends Button {
    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the drawable before the text, e.g. the back arrow of a screen's navigation button. */
    public void setIcon(@DrawableRes int iconRes) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }
}
