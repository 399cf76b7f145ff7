package com.stripe.jvmcore.storage

import android.content.SharedPreferences

/** The SDK's small values kept between runs, in the app's private preferences. */
class SharedPrefs(val preferences: SharedPreferences)
