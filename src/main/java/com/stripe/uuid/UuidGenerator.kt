package com.stripe.uuid

import java.util.UUID

/**
 * Makes random ids, each starting with its kind's prefix.
 */
class UuidGenerator {
    fun generate(prefix: UuidPrefix = UuidPrefix.POS_UUID): String = prefix.value + UUID.randomUUID()
}
