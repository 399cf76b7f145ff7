package com.stripe.stripeterminal

import android.app.Application

/**
 * The app calls [onCreate] from its Application.onCreate (outside the Tap to Pay process): the SDK
 * then works in the Application's context, whatever context the terminal is initialized with.
 */
object TerminalApplicationDelegate {
    @Volatile
    internal var application: Application? = null
        private set

    @JvmStatic
    fun onCreate(application: Application) {
        this.application = application
    }
}
