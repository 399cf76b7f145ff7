/*
 * Models a proto3 reply that carries one text-to-speech mode and converts it to and from the
 * protobuf wire format with Wire. The mode defaults to TEXT_TO_SPEECH_MODE_INVALID, whose number
 * is 0, and that default is never written to the wire. ADAPTER decodes bytes into an instance, and
 * the instance and its Builder pass the field and any unrecognised bytes back and forth. Unknown
 * fields are kept through decode, newBuilder, build and encode, so bytes this code does not
 * understand still reach the output.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * SetAccessibilityModeResponse contains the state of the particular accessibility mode
 * at the time of the request.
 */
class SetAccessibilityModeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.TextToSpeechMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "textToSpeech",
    schemaIndex = 0
  )
  @JvmField
  val text_to_speech : TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetAccessibilityModeResponse, SetAccessibilityModeResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the mode and the retained unknown bytes, so build() on an unchanged builder gives
   * a message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().apply {
    text_to_speech = this@SetAccessibilityModeResponse.text_to_speech
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityModeResponse) return false
    // Unknown bytes count toward equality, so two replies with the same mode but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (text_to_speech != other.text_to_speech) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means it has not been computed yet, so a real
    // hash of 0 is worked out again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text_to_speech.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """text_to_speech=$text_to_speech"""
    return result.joinToString(prefix = "SetAccessibilityModeResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(text_to_speech: TextToSpeechMode = this.text_to_speech, unknownFields: ByteString =
      this.unknownFields): SetAccessibilityModeResponse = SetAccessibilityModeResponse(text_to_speech,
      unknownFields)

  class Builder : Message.Builder<SetAccessibilityModeResponse, Builder>() {
    /**
     * This is the resulting state of the set operation.
     */
    @JvmField
    var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID

    fun text_to_speech(text_to_speech: TextToSpeechMode): Builder {
      this.text_to_speech = text_to_speech
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): SetAccessibilityModeResponse = SetAccessibilityModeResponse(
      text_to_speech = text_to_speech,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetAccessibilityModeResponse> = object :
        ProtoAdapter<SetAccessibilityModeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityModeResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.SetAccessibilityModeResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      // The default mode adds nothing to the size. For OFF, the size grows by one key byte plus
      // one varint byte, which is 2 bytes on top of the unknown bytes.
      override fun encodedSize(value: SetAccessibilityModeResponse): Int {
        var size = value.unknownFields.size
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) size +=
            TextToSpeechMode.ADAPTER.encodedSizeWithTag(1, value.text_to_speech)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetAccessibilityModeResponse) {
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so writing the unknown bytes first
      // places them after field 1, the same order the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, value: SetAccessibilityModeResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
      }

      override fun decode(reader: ProtoReader): SetAccessibilityModeResponse {
        // This starts at the default, so a payload without tag 1 decodes to
        // TEXT_TO_SPEECH_MODE_INVALID.
        var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              text_to_speech = TextToSpeechMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A number with no matching constant is kept as a varint unknown field under tag 1.
              // The mode keeps its earlier value, and re-encoding writes the number back out.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityModeResponse(
          text_to_speech = text_to_speech,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes and leaves the mode unchanged.
      override fun redact(value: SetAccessibilityModeResponse): SetAccessibilityModeResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the given block on a new Builder and then builds it, as a short form of building a
     * reply.
     */
    inline fun build(body: Builder.() -> Unit): SetAccessibilityModeResponse = Builder().apply(body).build()
  }
}
