/*
 * Wire enum for standalone-mode health steps numbered 0 to 7, running from discovering readers to
 * emailing a receipt, with an ADAPTER that decodes numbers through the companion fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class StandaloneMode(
  override val `value`: Int
) : WireEnum {
  STANDALONE_MODE_INVALID(0),
  /**
   * Every constant after the first drops the MODE part from its name, but the numbering still runs
   * without gaps from 1.
   */
  STANDALONE_DISCOVER_READERS(1),
  STANDALONE_CONNECT_TO_READER(2),
  STANDALONE_PROCESS_PAYMENT(3),
  STANDALONE_PROCESS_REFUND(4),
  STANDALONE_LOAD_TRANSACTIONS_LIST(5),
  STANDALONE_PRINT_RECEIPT(6),
  STANDALONE_EMAIL_RECEIPT(7),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StandaloneMode> = object : EnumAdapter<StandaloneMode>(
      StandaloneMode::class,
      Syntax.PROTO_3,
      STANDALONE_MODE_INVALID
    ) {
      override fun fromValue(`value`: Int):
          StandaloneMode? = StandaloneMode.fromValue(value)
    }

    /**
     * Constant names and numbers are kept in step by hand here: 5 gives
     * STANDALONE_LOAD_TRANSACTIONS_LIST, and 8 gives null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): StandaloneMode? = when (value) {
      0 -> STANDALONE_MODE_INVALID
      1 -> STANDALONE_DISCOVER_READERS
      2 -> STANDALONE_CONNECT_TO_READER
      3 -> STANDALONE_PROCESS_PAYMENT
      4 -> STANDALONE_PROCESS_REFUND
      5 -> STANDALONE_LOAD_TRANSACTIONS_LIST
      6 -> STANDALONE_PRINT_RECEIPT
      7 -> STANDALONE_EMAIL_RECEIPT
      else -> null
    }
  }
}
