package com.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text of the Tap to Pay screens: headers, amounts, prompts and descriptions. */
public class LabelView extends TextView {
    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
