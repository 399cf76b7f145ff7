package com.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** One choice of an option list; its text is the option's label. */
public class OptionButton extends Button {
    public OptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
