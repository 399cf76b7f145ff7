package com.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A section of the Tap to Pay screens: a header beside or above its content. */
public class SectionLayout extends LinearLayout {
    public SectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
