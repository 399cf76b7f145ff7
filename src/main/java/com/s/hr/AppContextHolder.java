/*
 * Satisfies ContextHolder by storing the Android Context it is given.
 */
package com.s.hr;

import android.content.Context;
import com.s.audio.ContextHolder;

public final class AppContextHolder implements ContextHolder {

    private final Context context;

    public AppContextHolder(
            Context context
    ) {
        this.context = context;
    }

}
