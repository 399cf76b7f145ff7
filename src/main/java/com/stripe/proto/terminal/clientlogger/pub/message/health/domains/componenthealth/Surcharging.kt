/*
 * Wire enum for surcharging health steps numbered 0 to 4, whose ADAPTER turns wire numbers into
 * constants by calling the companion fromValue, while encoding reads each constant's `value`.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Surcharging(
  override val `value`: Int
) : WireEnum {
  SURCHARGING_INVALID(0),
  SURCHARGING_COLLECT_SURCHARGE_NOTICE(1),
  SURCHARGING_CONFIRM_AMOUNT_SURCHARGE(2),
  SURCHARGING_CONFIRM_SURCHARGE_CONSENT(3),
  SURCHARGING_CONFIRM_SURCHARGE_CONSENT_WITH_NOTICE(4),
  ;

  companion object {
    /**
     * SURCHARGING_INVALID at 0 is the identity, the value an unset proto3 field carries.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Surcharging> = object : EnumAdapter<Surcharging>(
      Surcharging::class,
      Syntax.PROTO_3,
      SURCHARGING_INVALID
    ) {
      override fun fromValue(`value`: Int):
          Surcharging? = Surcharging.fromValue(value)
    }

    /**
     * For example, 4 yields SURCHARGING_CONFIRM_SURCHARGE_CONSENT_WITH_NOTICE and 5 yields null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): Surcharging? = when (value) {
      0 -> SURCHARGING_INVALID
      1 -> SURCHARGING_COLLECT_SURCHARGE_NOTICE
      2 -> SURCHARGING_CONFIRM_AMOUNT_SURCHARGE
      3 -> SURCHARGING_CONFIRM_SURCHARGE_CONSENT
      4 -> SURCHARGING_CONFIRM_SURCHARGE_CONSENT_WITH_NOTICE
      else -> null
    }
  }
}
