/*
 * Lists the text-to-speech modes and their proto3 numbers, 0 to 3. ADAPTER reads and writes them
 * on the wire, and for a number with no constant fromValue returns null instead of a mode.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class TextToSpeechMode(override val value: Int) : WireEnum {
  TEXT_TO_SPEECH_MODE_INVALID(0),

  /**
   * Text-to-speech is turned off.
   */
  OFF(1),

  /**
   * Text-to-speech is played via speakers
   */
  SPEAKERS(2),

  /**
   * Text-to-speech is played via headphones
   */
  HEADPHONES(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TextToSpeechMode> = object : EnumAdapter<TextToSpeechMode>(
      TextToSpeechMode::class, 
      Syntax.PROTO_3, 
      TEXT_TO_SPEECH_MODE_INVALID
    ) {
      override fun fromValue(value: Int): TextToSpeechMode? = TextToSpeechMode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): TextToSpeechMode? = when (value) {
      0 -> TEXT_TO_SPEECH_MODE_INVALID
      1 -> OFF
      2 -> SPEAKERS
      3 -> HEADPHONES
      else -> null
    }
  }
}
