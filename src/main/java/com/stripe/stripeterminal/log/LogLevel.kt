package com.stripe.stripeterminal.log

/**
 * How much the SDK writes to Android's log; a message is written when its level is at least
 * as severe as the level the app chose at init. [priority] is android.util.Log's priority.
 */
enum class LogLevel(val priority: Int) {
    VERBOSE(android.util.Log.VERBOSE),
    DEBUG(android.util.Log.DEBUG),
    INFO(android.util.Log.INFO),
    WARNING(android.util.Log.WARN),
    ERROR(android.util.Log.ERROR),
    NONE(Int.MAX_VALUE),
}
