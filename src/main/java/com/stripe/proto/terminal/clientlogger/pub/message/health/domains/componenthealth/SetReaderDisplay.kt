/*
 * Two-constant Wire enum for SetReaderDisplay health, numbered 0 and 1, whose ADAPTER converts
 * wire numbers to constants through the companion fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SetReaderDisplay(
  override val `value`: Int
) : WireEnum {
  SET_READER_DISPLAY_INVALID(0),
  SET_READER_DISPLAY_END_TO_END(1),
  ;

  companion object {
    /**
     * SET_READER_DISPLAY_INVALID at 0 serves as the proto3 identity default.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SetReaderDisplay> = object : EnumAdapter<SetReaderDisplay>(
      SetReaderDisplay::class,
      Syntax.PROTO_3,
      SET_READER_DISPLAY_INVALID
    ) {
      override fun fromValue(`value`: Int):
          SetReaderDisplay? = SetReaderDisplay.fromValue(value)
    }

    /**
     * Only 0 and 1 map to constants, so 2 or any other number returns null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): SetReaderDisplay? = when (value) {
      0 -> SET_READER_DISPLAY_INVALID
      1 -> SET_READER_DISPLAY_END_TO_END
      else -> null
    }
  }
}
