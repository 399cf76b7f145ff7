/*
 * Maps the Forms constants to protobuf numbers 0 and 1. It provides the Wire adapter that encodes
 * them and decodes through fromValue, with FORMS_INVALID as the proto3 identity.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Forms(
  override val `value`: Int,
) : WireEnum {
  FORMS_INVALID(0),
  FORMS_END_TO_END(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Forms> = object : EnumAdapter<Forms>(
      Forms::class,
      Syntax.PROTO_3,
      FORMS_INVALID
    ) {
      override fun fromValue(`value`: Int): Forms? = Forms.fromValue(`value`)
    }

    /**
     * Any number other than 0 or 1 returns null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): Forms? = when (`value`) {
      0 -> FORMS_INVALID
      1 -> FORMS_END_TO_END
      else -> null
    }
  }
}
