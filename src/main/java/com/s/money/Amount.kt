/*
 * Holds a money value as a BigDecimal together with its currency. It converts to and from BCD
 * bytes using the currency's default fraction digits, and toString shows those bytes as hex.
 */
package com.s.money

import com.s.dq.ByteCodec
import com.s.dq.ByteConverter
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

class Amount(val value: BigDecimal, private val currency: Currency) {

  @JvmOverloads constructor(
      d: Double = 0.0,
      currency: Currency = defaultCurrency
  ) : this(BigDecimal.valueOf(d), currency)
  /**
   * The bytes are decoded to a Double first, then wrapped by BigDecimal.valueOf.
   */
  constructor(bs: ByteArray, currency: Currency) : this(fromBcd(bs, currency), currency)

  /**
   * The fraction digits come from the currency argument, not from this amount's own currency.
   */
  fun toBcd(currency: Currency): ByteArray =
      ByteConverter.decimalToBcd(value, 6, currency.defaultFractionDigits)

  override fun toString(): String = ByteCodec.toHex(toBcd(currency))

  /**
   * Comparing as Double ignores scale, so 1.10 matches 1.1.
   */
  fun hasValue(d: Double): Boolean = value.toDouble() == d

  /**
   * BigDecimal equality is scale-sensitive, so 1.0 and 1.00 are unequal here.
   */
  override fun equals(other: Any?): Boolean =
      this === other || (other is Amount && value == other.value && currency == other.currency)

  override fun hashCode(): Int = value.hashCode() * 31 + currency.hashCode()

  companion object {
    private val defaultCurrency: Currency get() = Currency.getInstance(Locale.getDefault())

    private fun fromBcd(bs: ByteArray?, currency: Currency): Double =
        bs?.let { ByteCodec.toDecimal(it, currency.defaultFractionDigits) } ?: 0.0
  }
}
