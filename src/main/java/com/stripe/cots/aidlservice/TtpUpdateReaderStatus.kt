/*
 * Maps the integer codes of a proto3 reader-update status to enum constants for Wire encoding and
 * decoding, with UNKNOWN (0) as the proto3 default; the adapter delegates decoding to the
 * companion's fromValue.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class TtpUpdateReaderStatus(
  override val value: Int,
) : WireEnum {
  UNKNOWN(0),
  SUCCESS(1),
  NETWORKING_ERROR(2),
  APPLICATION_CLIENT_ERROR(3),
  APPLICATION_SERVER_ERROR(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpUpdateReaderStatus> = object : EnumAdapter<TtpUpdateReaderStatus>(
        TtpUpdateReaderStatus::class,
        Syntax.PROTO_3,
        UNKNOWN
    ) {
      override fun fromValue(value: Int): TtpUpdateReaderStatus? = TtpUpdateReaderStatus.fromValue(value)
    }

    /**
     * Any code outside 0 through 4 returns null, so fromValue(5) is null rather than UNKNOWN.
     */
    @JvmStatic
    fun fromValue(value: Int): TtpUpdateReaderStatus? = when (value) {
      0 -> UNKNOWN
      1 -> SUCCESS
      2 -> NETWORKING_ERROR
      3 -> APPLICATION_CLIENT_ERROR
      4 -> APPLICATION_SERVER_ERROR
      else -> null
    }
  }
}
