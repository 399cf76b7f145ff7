/*
 * Two-constant Wire enum for SposInputMethods health, numbered 0 and 1; the ADAPTER forwards
 * decoding to the companion fromValue, and encoding reads `value`.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SposInputMethods(
  override val `value`: Int
) : WireEnum {
  SPOS_INPUT_METHODS_INVALID(0),
  SPOS_INPUT_METHODS_ARE_CORRECT_IMES_ENABLED(1),
  ;

  companion object {
    /**
     * SPOS_INPUT_METHODS_INVALID, number 0, is the identity default for proto3 fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SposInputMethods> = object : EnumAdapter<SposInputMethods>(
      SposInputMethods::class,
      Syntax.PROTO_3,
      SPOS_INPUT_METHODS_INVALID
    ) {
      override fun fromValue(`value`: Int):
          SposInputMethods? = SposInputMethods.fromValue(value)
    }

    /**
     * 1 gives SPOS_INPUT_METHODS_ARE_CORRECT_IMES_ENABLED, and any other nonzero number gives
     * null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): SposInputMethods? = when (value) {
      0 -> SPOS_INPUT_METHODS_INVALID
      1 -> SPOS_INPUT_METHODS_ARE_CORRECT_IMES_ENABLED
      else -> null
    }
  }
}
