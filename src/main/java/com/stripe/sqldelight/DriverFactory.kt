package com.stripe.sqldelight

import android.content.Context

/** Opens the SDK's SQL databases in the app's private storage of [context]. */
class DriverFactory(val context: Context)

/** Runs the SDK's database operations off the caller's thread. */
class RunDbOperation
