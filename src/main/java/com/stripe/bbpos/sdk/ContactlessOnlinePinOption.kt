/*
 * Defines a proto3 enum for a contactless online PIN option, with a Wire adapter that turns
 * integer wire values into constants through the companion's fromValue.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ContactlessOnlinePinOption(
  override val `value`: Int
) : WireEnum {
  /**
   * Value 0 is the proto3 default and the adapter's identity value, so an unset field reads as
   * this constant.
   */
  CONTACTLESS_ONLINE_PIN_OPTION_UNKNOWN(0),
  DISABLED(1),
  ENABLED(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ContactlessOnlinePinOption> = object : EnumAdapter<ContactlessOnlinePinOption>(
      ContactlessOnlinePinOption::class,
      Syntax.PROTO_3,
      CONTACTLESS_ONLINE_PIN_OPTION_UNKNOWN
    ) {
      // Delegates to the companion fromValue, so the adapter and Java callers share one mapping.
      protected override fun fromValue(`value`: Int): ContactlessOnlinePinOption? = ContactlessOnlinePinOption.fromValue(value)
    }

    /**
     * Returns null for any number outside 0 to 2; for example, 3 gives null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): ContactlessOnlinePinOption? = when (value) {
      0 -> CONTACTLESS_ONLINE_PIN_OPTION_UNKNOWN
      1 -> DISABLED
      2 -> ENABLED
      else -> null
    }
  }
}
