package com.s.ey;

/**
 * An enum with no constants cannot be instantiated and only holds the static helper.
 */
public enum Callbacks {
    ;
    /**
     * Runs the callback if one is given.
     */
    public static void invoke(Callback callback) {
        if (callback != null) {
            callback.invoke();
        }
    }
}
