/*
 * A plain enum with one constant per request; the constants carry no values, so only their names
 * and declaration order distinguish them.
 */
package com.stripe.cots.common

/**
 * This enum specifies each AIDL service request that we support.
 */
enum class TtpServiceRequestName {
    DISCOVER_READER,
    ACTIVATE_READER,
    DISCONNECT_READER,
    UPDATE_READER,
    COLLECT_PAYMENT_METHOD,
    CANCEL_COLLECT_PAYMENT_METHOD,
    SIMULATE_COLLECT_PAYMENT_METHOD,
    COLLECT_PIN,
    KILL_AIDL_SERVER,
    HANDLE_NON_CARD_PAYMENT_METHOD_CONFIRMATION,
    ON_CHARGE_ATTEMPT_CHANGED,
    SELECT_DYNAMIC_CURRENCY_CONVERSION,
    ON_COLLECT_PAYMENT_METHOD_API_ERROR,
    UPDATE_SESSION_TOKENS,
    SET_END_TO_END_TEST_PARAMETERS,
}
