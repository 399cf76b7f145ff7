/*
 * Holds a request that sets a device's text-to-speech mode, as an immutable proto3 message with a
 * string device_id (tag 1) and a TextToSpeechMode (tag 2). Both fields use OMIT_IDENTITY: an empty
 * id or TEXT_TO_SPEECH_MODE_INVALID is treated as unset, is never written, and is what decode
 * yields when the tag is absent. The companion ADAPTER handles sizing, encoding, decoding and
 * redaction. Its skip conditions must stay identical across encodedSize and both encode overloads.
 * When decoding, enum numbers this build does not know are kept as unknown varint fields rather
 * than failing.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class SetAccessibilityModeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    jsonName = "deviceId",
    schemaIndex = 0,
  )
  val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.iot_relay.pub.api.TextToSpeechMode#ADAPTER",
    label = OMIT_IDENTITY,
    jsonName = "textToSpeech",
    schemaIndex = 1,
  )
  val text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityModeRequest, SetAccessibilityModeRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so building the result unchanged gives an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.text_to_speech = text_to_speech
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityModeRequest) return false
    // Unknown bytes take part in equality, so a request that carries an unrecognized enum number
    // differs from one that does not.
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (text_to_speech != other.text_to_speech) return false
    return true
  }

  /**
   * The hash is computed once and stored in the inherited hashCode field. A hash that truly equals
   * 0 is never stored and is recomputed each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + text_to_speech.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike fields that are skipped when null, both fields are always printed, even at their
    // defaults. The id goes through Wire's sanitize before it is placed in the text.
    result += """device_id=${sanitize(device_id)}"""
    result += """text_to_speech=$text_to_speech"""
    return result.joinToString(prefix = "SetAccessibilityModeRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps the current value, including the unknown bytes.
   */
  fun copy(
    device_id: String = this.device_id,
    text_to_speech: TextToSpeechMode = this.text_to_speech,
    unknownFields: ByteString = this.unknownFields,
  ): SetAccessibilityModeRequest = SetAccessibilityModeRequest(device_id, text_to_speech,
      unknownFields)

  class Builder : Message.Builder<SetAccessibilityModeRequest, Builder>() {
    @JvmField
    var device_id: String = ""

    @JvmField
    var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID

    fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    fun text_to_speech(text_to_speech: TextToSpeechMode): Builder {
      this.text_to_speech = text_to_speech
      return this
    }

    // buildUnknownFields supplies whatever was added through addUnknownFields, for example by
    // newBuilder.
    override fun build(): SetAccessibilityModeRequest = SetAccessibilityModeRequest(
      device_id = device_id,
      text_to_speech = text_to_speech,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetAccessibilityModeRequest> = object :
        ProtoAdapter<SetAccessibilityModeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityModeRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.SetAccessibilityModeRequest",
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      override fun encodedSize(value: SetAccessibilityModeRequest): Int {
        // Fields at their identity value cost nothing. For example, device_id "abc" adds 1 key
        // byte, 1 length byte and 3 payload bytes, 5 in total, and an enum constant numbered below
        // 128 adds 2 bytes.
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) size += TextToSpeechMode.ADAPTER.encodedSizeWithTag(2, value.text_to_speech)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetAccessibilityModeRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) TextToSpeechMode.ADAPTER.encodeWithTag(writer, 2, value.text_to_speech)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknown bytes go first and tag 1 goes last,
      // which puts tag 1 first in the finished output, as encode above does.
      override fun encode(writer: ReverseProtoWriter, value: SetAccessibilityModeRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) TextToSpeechMode.ADAPTER.encodeWithTag(writer, 2, value.text_to_speech)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      override fun decode(reader: ProtoReader): SetAccessibilityModeRequest {
        // The locals start at the identity values, so a missing tag decodes to an empty id or to
        // TEXT_TO_SPEECH_MODE_INVALID.
        var device_id: String = ""
        var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              text_to_speech = TextToSpeechMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityModeRequest(
          device_id = device_id,
          text_to_speech = text_to_speech,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed. device_id and text_to_speech pass through redaction
      // unchanged.
      override fun redact(value: SetAccessibilityModeRequest): SetAccessibilityModeRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a new Builder and builds it, e.g. build { device_id = "abc" } leaves
     * text_to_speech at TEXT_TO_SPEECH_MODE_INVALID.
     */
    fun build(body: Builder.() -> Unit): SetAccessibilityModeRequest = Builder().apply(body).build()
  }
}
