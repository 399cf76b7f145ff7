/*
 * Wire enum for ServerlessAod health steps numbered 0 to 2; the ADAPTER decodes wire numbers by
 * calling the companion fromValue, and encoding reads each constant's `value`.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ServerlessAod(
  override val `value`: Int
) : WireEnum {
  SERVERLESS_AOD_INVALID(0),
  SERVERLESS_AOD_CREATE_CONNECTION_TOKEN_SDK(1),
  SERVERLESS_AOD_CREATE_CONNECTION_TOKEN_READER(2),
  ;

  companion object {
    /**
     * SERVERLESS_AOD_INVALID, number 0, is the identity used as the proto3 default.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ServerlessAod> = object : EnumAdapter<ServerlessAod>(
      ServerlessAod::class,
      Syntax.PROTO_3,
      SERVERLESS_AOD_INVALID
    ) {
      override fun fromValue(`value`: Int):
          ServerlessAod? = ServerlessAod.fromValue(value)
    }

    /**
     * 2 gives SERVERLESS_AOD_CREATE_CONNECTION_TOKEN_READER, while numbers above 2 or below 0 give
     * null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): ServerlessAod? = when (value) {
      0 -> SERVERLESS_AOD_INVALID
      1 -> SERVERLESS_AOD_CREATE_CONNECTION_TOKEN_SDK
      2 -> SERVERLESS_AOD_CREATE_CONNECTION_TOKEN_READER
      else -> null
    }
  }
}
