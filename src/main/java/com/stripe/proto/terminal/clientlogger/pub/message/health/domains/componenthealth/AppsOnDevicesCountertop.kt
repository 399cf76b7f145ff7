/*
 * Maps the three AppsOnDevicesCountertop constants to protobuf numbers 0 to 2 and back. ADAPTER
 * does the Wire encoding and, when reading, asks the companion fromValue for the constant, so
 * fromValue is the one place where numbers are matched.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class AppsOnDevicesCountertop(
  override val `value`: Int,
) : WireEnum {
  APPS_ON_DEVICES_COUNTERTOP_INVALID(0),
  APPS_ON_DEVICES_COUNTERTOP_COLLECT_PAYMENT_METHOD_START_UI(1),
  APPS_ON_DEVICES_COUNTERTOP_COLLECT_INPUTS_START_UI(2),
  ;

  public companion object {
    /**
     * Built with the zero constant as its identity value, the proto3 default for this enum.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AppsOnDevicesCountertop> =
        object : EnumAdapter<AppsOnDevicesCountertop>(
          AppsOnDevicesCountertop::class,
          Syntax.PROTO_3,
          APPS_ON_DEVICES_COUNTERTOP_INVALID
        ) {
          override fun fromValue(`value`: Int): AppsOnDevicesCountertop? =
              AppsOnDevicesCountertop.fromValue(`value`)
        }

    /**
     * Returns null for any number outside 0..2. For example, fromValue(3) is null, so callers must
     * handle unknown numbers.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): AppsOnDevicesCountertop? = when (`value`) {
      0 -> APPS_ON_DEVICES_COUNTERTOP_INVALID
      1 -> APPS_ON_DEVICES_COUNTERTOP_COLLECT_PAYMENT_METHOD_START_UI
      2 -> APPS_ON_DEVICES_COUNTERTOP_COLLECT_INPUTS_START_UI
      else -> null
    }
  }
}
