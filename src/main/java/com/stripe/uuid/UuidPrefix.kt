/*
 * Names a fixed set of string prefixes, each exposed through its value property.
 */
package com.stripe.uuid

enum class UuidPrefix(val value: String) {
    LOG_EVENT("log_event_"),
    PAYMENT_STATE_RESET("payment_state_reset_"),
    POS_UUID(""),
}
