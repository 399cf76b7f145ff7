package com.stripe.strings

/**
 * Escapes [value] for a quoted JSON string: quotes, backslashes and control characters.
 */
fun escape(value: String): String = buildString {
    value.forEach { c ->
        when {
            c == '"' -> append("\\\"")
            c == '\\' -> append("\\\\")
            c == '\n' -> append("\\n")
            c == '\r' -> append("\\r")
            c == '\t' -> append("\\t")
            c < ' ' -> append("\\u%04x".format(c.code))
            else -> append(c)
        }
    }
}
