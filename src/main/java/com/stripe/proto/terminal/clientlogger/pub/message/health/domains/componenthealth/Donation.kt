/*
 * Gives the five Donation constants their protobuf numbers 0 to 4, plus a Wire adapter. Encoding
 * writes each constant's value, and decoding calls the companion fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Donation(
  override val `value`: Int,
) : WireEnum {
  DONATION_INVALID(0),
  DONATION_COLLECTION(1),
  DONATION_CONFIGURATION(2),
  DONATION_PREPARE_TO_COLLECT(3),
  DONATION_CONFIRMATION(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Donation> = object : EnumAdapter<Donation>(
      Donation::class,
      Syntax.PROTO_3,
      DONATION_INVALID
    ) {
      // Delegates so that the adapter and Java callers of the static fromValue share one mapping.
      override fun fromValue(`value`: Int): Donation? = Donation.fromValue(`value`)
    }

    /**
     * fromValue(4) yields DONATION_CONFIRMATION; 5 and above yield null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): Donation? = when (`value`) {
      0 -> DONATION_INVALID
      1 -> DONATION_COLLECTION
      2 -> DONATION_CONFIGURATION
      3 -> DONATION_PREPARE_TO_COLLECT
      4 -> DONATION_CONFIRMATION
      else -> null
    }
  }
}
