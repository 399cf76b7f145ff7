/*
 * Wire enum for QR health steps numbered 0 to 4; the ADAPTER decodes by delegating to the
 * companion fromValue, and encoding uses each constant's `value`.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Qr(
  override val `value`: Int
) : WireEnum {
  QR_INVALID(0),
  QR_PAYMENT_METHOD_SELECTION(1),
  QR_CONFIRM_PAYMENT_INTENT(2),
  QR_HANDLE_PAYMENT_INTENT_NEXT_ACTION(3),
  QR_CODE_DISPLAY(4),
  ;

  companion object {
    /**
     * QR_INVALID at 0 is the identity, the proto3 default for an unset field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Qr> = object : EnumAdapter<Qr>(
      Qr::class,
      Syntax.PROTO_3,
      QR_INVALID
    ) {
      override fun fromValue(`value`: Int):
          Qr? = Qr.fromValue(value)
    }

    /**
     * Lookup by number: 4 gives QR_CODE_DISPLAY, and 5 gives null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): Qr? = when (value) {
      0 -> QR_INVALID
      1 -> QR_PAYMENT_METHOD_SELECTION
      2 -> QR_CONFIRM_PAYMENT_INTENT
      3 -> QR_HANDLE_PAYMENT_INTENT_NEXT_ACTION
      4 -> QR_CODE_DISPLAY
      else -> null
    }
  }
}
