/*
 * Ties the four DeviceBoot constants to protobuf numbers 0 to 3. The companion ADAPTER serializes
 * them with proto3 rules, using DEVICE_BOOT_INVALID as its identity, and relies on fromValue to
 * map numbers it reads back to constants.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class DeviceBoot(
  override val `value`: Int,
) : WireEnum {
  DEVICE_BOOT_INVALID(0),
  DEVICE_BOOT_VALID_KIOSK_APP(1),
  DEVICE_BOOT_READER_APP_LAUNCHED_TO_SPLASH(2),
  DEVICE_BOOT_READER_APP_LAUNCHED_FRAGMENT(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceBoot> = object : EnumAdapter<DeviceBoot>(
      DeviceBoot::class,
      Syntax.PROTO_3,
      DEVICE_BOOT_INVALID
    ) {
      override fun fromValue(`value`: Int): DeviceBoot? = DeviceBoot.fromValue(`value`)
    }

    /**
     * Returns null for any number outside 0..3, such as 4 or -1.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): DeviceBoot? = when (`value`) {
      0 -> DEVICE_BOOT_INVALID
      1 -> DEVICE_BOOT_VALID_KIOSK_APP
      2 -> DEVICE_BOOT_READER_APP_LAUNCHED_TO_SPLASH
      3 -> DEVICE_BOOT_READER_APP_LAUNCHED_FRAGMENT
      else -> null
    }
  }
}
