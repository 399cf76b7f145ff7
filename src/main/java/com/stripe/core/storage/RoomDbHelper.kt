package com.stripe.core.storage

import android.content.Context

/** Opens the SDK's databases in the app's private storage of [context]. */
class RoomDbHelper(val context: Context)
