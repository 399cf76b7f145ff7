/*
 * Defines seven card choice constants numbered 0 through 6, with their protobuf conversion. The
 * companion ADAPTER encodes a constant as its value and, on decode, resolves the number through
 * the companion fromValue. Zero is the INVALID constant and serves as the adapter's identity.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class CardChoiceSelection(
  override val `value`: Int,
) : WireEnum {
  /**
   * An unset proto3 enum field carries 0, which decodes to this constant.
   */
  CARD_CHOICE_SELECTION_INVALID(0),
  CARD_CHOICE_SELECTION_TRANSACTION_COMPLETED(1),
  CARD_CHOICE_SELECTION_PAYMENT_CONFIRMATION(2),
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_CHOICE_BUTTON(3),
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PIN(4),
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PAYMENT_CONFIRMATION(5),
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_MANUAL_SELECTION(6),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardChoiceSelection> =
        object : EnumAdapter<CardChoiceSelection>(
          CardChoiceSelection::class,
          Syntax.PROTO_3,
          CARD_CHOICE_SELECTION_INVALID
        ) {
          // Overrides the lookup that EnumAdapter uses on decode, so the companion function holds
          // the only copy of the mapping.
          override fun fromValue(`value`: Int): CardChoiceSelection? =
              CardChoiceSelection.fromValue(`value`)
        }

    /**
     * The numbers are contiguous, so the when covers 0 through 6; 7 or more, or any negative
     * number, returns null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): CardChoiceSelection? = when (`value`) {
      0 -> CARD_CHOICE_SELECTION_INVALID
      1 -> CARD_CHOICE_SELECTION_TRANSACTION_COMPLETED
      2 -> CARD_CHOICE_SELECTION_PAYMENT_CONFIRMATION
      3 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_CHOICE_BUTTON
      4 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PIN
      5 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PAYMENT_CONFIRMATION
      6 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_MANUAL_SELECTION
      else -> null
    }
  }
}
