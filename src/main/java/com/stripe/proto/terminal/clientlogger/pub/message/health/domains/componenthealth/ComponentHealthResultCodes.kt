/*
 * Maps result codes to protobuf numbers that are not contiguous: 0, 200 to 202, 400, and 500 to
 * 501. ADAPTER reads and writes them on the wire and turns a number it reads into a constant
 * through fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ComponentHealthResultCodes(
  override val `value`: Int,
) : WireEnum {
  COMPONENT_HEALTH_RESULT_CODES_INVALID(0),
  /**
   * The gaps between numbers are part of the mapping: 1 to 199, 203 to 399 and the other unlisted
   * numbers have no constant.
   */
  COMPONENT_HEALTH_RESULT_SUCCESS(200),
  COMPONENT_HEALTH_RESULT_CANCELLED(201),
  COMPONENT_HEALTH_RESULT_NO_NETWORK(202),
  COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR(400),
  COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR(500),
  COMPONENT_HEALTH_RESULT_TIMEOUT(501),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ComponentHealthResultCodes> =
        object : EnumAdapter<ComponentHealthResultCodes>(
          ComponentHealthResultCodes::class,
          Syntax.PROTO_3,
          COMPONENT_HEALTH_RESULT_CODES_INVALID
        ) {
          override fun fromValue(`value`: Int): ComponentHealthResultCodes? =
              ComponentHealthResultCodes.fromValue(`value`)
        }

    /**
     * The when lists each number explicitly, so fromValue(400) returns
     * COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR but fromValue(401) returns null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ComponentHealthResultCodes? = when (`value`) {
      0 -> COMPONENT_HEALTH_RESULT_CODES_INVALID
      200 -> COMPONENT_HEALTH_RESULT_SUCCESS
      201 -> COMPONENT_HEALTH_RESULT_CANCELLED
      202 -> COMPONENT_HEALTH_RESULT_NO_NETWORK
      400 -> COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR
      500 -> COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
      501 -> COMPONENT_HEALTH_RESULT_TIMEOUT
      else -> null
    }
  }
}
