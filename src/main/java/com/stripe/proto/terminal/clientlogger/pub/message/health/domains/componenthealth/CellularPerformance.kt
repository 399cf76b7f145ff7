/*
 * Pairs the four CellularPerformance constants with protobuf numbers 0 to 3. It also supplies a
 * Wire adapter that writes each constant's value and reads a number back through fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class CellularPerformance(
  override val `value`: Int,
) : WireEnum {
  CELLULAR_PERFORMANCE_INVALID(0),
  CELLULAR_PERFORMANCE_ON_BOOT_DELAY(1),
  CELLULAR_PERFORMANCE_WIFI_TOGGLED(2),
  CELLULAR_PERFORMANCE_NETWORK_FALLBACK_TIME(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CellularPerformance> =
        object : EnumAdapter<CellularPerformance>(
          CellularPerformance::class,
          Syntax.PROTO_3,
          CELLULAR_PERFORMANCE_INVALID
        ) {
          override fun fromValue(`value`: Int): CellularPerformance? =
              CellularPerformance.fromValue(`value`)
        }

    /**
     * fromValue(3) gives CELLULAR_PERFORMANCE_NETWORK_FALLBACK_TIME; fromValue(4) gives null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): CellularPerformance? = when (`value`) {
      0 -> CELLULAR_PERFORMANCE_INVALID
      1 -> CELLULAR_PERFORMANCE_ON_BOOT_DELAY
      2 -> CELLULAR_PERFORMANCE_WIFI_TOGGLED
      3 -> CELLULAR_PERFORMANCE_NETWORK_FALLBACK_TIME
      else -> null
    }
  }
}
