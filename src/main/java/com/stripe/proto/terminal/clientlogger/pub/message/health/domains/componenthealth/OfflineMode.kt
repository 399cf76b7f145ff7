/*
 * Maps the numbers 0 through 8 of a proto3 enum to offline-mode constants and back, for Wire
 * encoding and decoding. Each constant keeps its number in `value`, and the ADAPTER hands decoding
 * to the companion fromValue lookup.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class OfflineMode(
  override val `value`: Int
) : WireEnum {
  OFFLINE_MODE_INVALID(0),
  OFFLINE_MODE_OFFLINE_ACTIVATION(1),
  OFFLINE_MODE_ONLINE_ACTIVATION_SETUP(2),
  OFFLINE_MODE_CREATE_PAYMENT_INTENT(3),
  OFFLINE_MODE_CONFIRM_PAYMENT_INTENT(4),
  OFFLINE_MODE_CREATE_SETUP_INTENT(5),
  OFFLINE_MODE_CONFIRM_SETUP_INTENT(6),
  OFFLINE_MODE_FETCH_FORWARDING_CREDENTIALS(7),
  OFFLINE_MODE_FORWARD_API_REQUEST(8),
  ;

  companion object {
    /**
     * OFFLINE_MODE_INVALID, number 0, is passed as the identity, the proto3 default for an unset
     * field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OfflineMode> = object : EnumAdapter<OfflineMode>(
      OfflineMode::class,
      Syntax.PROTO_3,
      OFFLINE_MODE_INVALID
    ) {
      override fun fromValue(`value`: Int):
          OfflineMode? = OfflineMode.fromValue(value)
    }

    /**
     * Each branch must match the number given to its constant, so adding a constant needs both
     * edits; 3 yields OFFLINE_MODE_CREATE_PAYMENT_INTENT, while 9 yields null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): OfflineMode? = when (value) {
      0 -> OFFLINE_MODE_INVALID
      1 -> OFFLINE_MODE_OFFLINE_ACTIVATION
      2 -> OFFLINE_MODE_ONLINE_ACTIVATION_SETUP
      3 -> OFFLINE_MODE_CREATE_PAYMENT_INTENT
      4 -> OFFLINE_MODE_CONFIRM_PAYMENT_INTENT
      5 -> OFFLINE_MODE_CREATE_SETUP_INTENT
      6 -> OFFLINE_MODE_CONFIRM_SETUP_INTENT
      7 -> OFFLINE_MODE_FETCH_FORWARDING_CREDENTIALS
      8 -> OFFLINE_MODE_FORWARD_API_REQUEST
      else -> null
    }
  }
}
