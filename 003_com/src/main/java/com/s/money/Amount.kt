package com.s.money

import com.s.dq.ByteCodec
import com.s.codec.DecimalCodec
import java.math.BigDecimal
import java.util.Currency

class Amount(val value: BigDecimal, private val currency: Currency) {

  constructor(
      d: Double = 0.0,
      currency: Currency = defaultCurrency
  ) : this(BigDecimal.valueOf(d), currency)
  constructor(bs: ByteArray, currency: Currency) : this(fromBcd(bs, currency), defaultCurrency)

  fun toBcd(currency: Currency): ByteArray =
      DecimalCodec.decimalToBcd(value, 6, currency.defaultFractionDigits)

  override fun toString(): String = ByteCodec.encodeToString(toBcd(defaultCurrency))

  fun hasValue(d: Double): Boolean = value.toDouble() == d

  override fun equals(other: Any?): Boolean =
      this === other || (other is Amount && value == other.value && currency == other.currency)

  override fun hashCode(): Int = value.hashCode() * 31 + currency.hashCode()

  companion object {
    private val defaultCurrency = Currency.getInstance("")

    private fun fromBcd(bs: ByteArray?, currency: Currency): Double =
        bs?.let { ByteCodec.bcdToDouble(it, currency.defaultFractionDigits) } ?: 0.0
  }
}
