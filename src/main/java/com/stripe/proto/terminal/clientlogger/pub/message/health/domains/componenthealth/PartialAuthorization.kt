/*
 * Wire enum for partial-authorization health states numbered 0 to 2, whose ADAPTER turns wire
 * numbers into constants by calling the companion fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class PartialAuthorization(
  override val `value`: Int
) : WireEnum {
  PARTIAL_AUTHORIZATION_INVALID(0),
  PARTIAL_AUTHORIZATION_REQUESTED(1),
  PARTIAL_AUTHORIZATION_PARTIALLY_AUTHORIZED(2),
  ;

  companion object {
    /**
     * PARTIAL_AUTHORIZATION_INVALID, number 0, is the adapter's identity, the default a proto3
     * field holds when unset.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PartialAuthorization> = object : EnumAdapter<PartialAuthorization>(
      PartialAuthorization::class,
      Syntax.PROTO_3,
      PARTIAL_AUTHORIZATION_INVALID
    ) {
      override fun fromValue(`value`: Int):
          PartialAuthorization? = PartialAuthorization.fromValue(value)
    }

    /**
     * Returns null for any number outside 0 to 2, for example 3 or -1.
     */
    @JvmStatic
    fun fromValue(`value`: Int): PartialAuthorization? = when (value) {
      0 -> PARTIAL_AUTHORIZATION_INVALID
      1 -> PARTIAL_AUTHORIZATION_REQUESTED
      2 -> PARTIAL_AUTHORIZATION_PARTIALLY_AUTHORIZED
      else -> null
    }
  }
}
