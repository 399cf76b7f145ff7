/*
 * Wire enum for remote-action health entries numbered 0 to 2, with an ADAPTER that maps wire
 * numbers back to constants through the companion fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class RemoteActions(
  override val `value`: Int
) : WireEnum {
  REMOTE_ACTION_UNSPECIFIED(0),
  REMOTE_ACTION_RESTART(1),
  REMOTE_ACTION_CHECK_DEVICE_CONNECTIVITY(2),
  ;

  companion object {
    /**
     * Unlike the other enums here, the identity is named REMOTE_ACTION_UNSPECIFIED, though it is
     * still number 0.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RemoteActions> = object : EnumAdapter<RemoteActions>(
      RemoteActions::class,
      Syntax.PROTO_3,
      REMOTE_ACTION_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int):
          RemoteActions? = RemoteActions.fromValue(value)
    }

    /**
     * Unknown numbers such as 3 return null rather than a constant.
     */
    @JvmStatic
    fun fromValue(`value`: Int): RemoteActions? = when (value) {
      0 -> REMOTE_ACTION_UNSPECIFIED
      1 -> REMOTE_ACTION_RESTART
      2 -> REMOTE_ACTION_CHECK_DEVICE_CONNECTIVITY
      else -> null
    }
  }
}
