/*
 * Models a protobuf request carrying an id, a card action result and a second generated
 * application cryptogram, each an optional string encoded as a StringValue wrapper, and converts
 * it to and from the wire format. Instances are immutable. Changes go through newBuilder or copy,
 * and Builder.build gathers the builder fields plus any buffered unknown fields into a new
 * instance. ADAPTER does all sizing, encoding, decoding and redaction, and tags the message does
 * not recognise are kept in unknownFields so encode writes them back out. Fields 2 and 3 are
 * flagged redacted, so toString masks them and redact clears them.
 */
package com.stripe.proto.api.rest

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
 * Only id is declared as a property in the constructor. The other two constructor parameters feed
 * the body properties below, which carry their own WireField annotations.
 */
class CompleteStandardEmvTransactionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  val id: String? = null,
  card_action_result: String? = null,
  second_generate_application_cryptogram: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CompleteStandardEmvTransactionRequest, CompleteStandardEmvTransactionRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 2 is marked redacted, which is what makes toString print a mask and ADAPTER.redact set it
   * to null.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "cardActionResult",
    redacted = true,
    schemaIndex = 1,
  )
  val card_action_result: String? = card_action_result

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "secondGenerateApplicationCryptogram",
    redacted = true,
    schemaIndex = 2,
  )
  val second_generate_application_cryptogram: String? = second_generate_application_cryptogram

  /**
   * Copies all three fields and the unknown bytes into a fresh Builder, so edits to the builder
   * never change this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.card_action_result = card_action_result
    builder.second_generate_application_cryptogram = second_generate_application_cryptogram
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two requests are equal only when all three fields and the preserved unknown bytes match, so a
   * decoded message carrying an extra unrecognised tag differs from one built without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompleteStandardEmvTransactionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (card_action_result != other.card_action_result) return false
    if (second_generate_application_cryptogram != other.second_generate_application_cryptogram) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a hash
   * that really comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds
   * the next field's hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (card_action_result?.hashCode() ?: 0)
      result = result * 37 + (second_generate_application_cryptogram?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, and the two redacted ones show a mask instead of their value, so
   * the text reveals that they were set but not what they hold. With only id = "a" set, the result
   * is CompleteStandardEmvTransactionRequest{id=a}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += "id=$id"
    if (card_action_result != null) result += "card_action_result=██"
    if (second_generate_application_cryptogram != null) result += "second_generate_application_cryptogram=██"
    return result.joinToString(prefix = "CompleteStandardEmvTransactionRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String? = this.id,
    card_action_result: String? = this.card_action_result,
    second_generate_application_cryptogram: String? = this.second_generate_application_cryptogram,
    unknownFields: ByteString = this.unknownFields,
  ): CompleteStandardEmvTransactionRequest = CompleteStandardEmvTransactionRequest(id, card_action_result, second_generate_application_cryptogram, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the companion build function. Each setter returns
   * the builder itself, so calls can be chained.
   */
  class Builder : Message.Builder<CompleteStandardEmvTransactionRequest, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var card_action_result: String? = null

    @JvmField
    var second_generate_application_cryptogram: String? = null

    fun id(id: String?) = apply {
      this.id = id
    }

    fun card_action_result(card_action_result: String?) = apply {
      this.card_action_result = card_action_result
    }

    fun second_generate_application_cryptogram(second_generate_application_cryptogram: String?) = apply {
      this.second_generate_application_cryptogram = second_generate_application_cryptogram
    }

    // Unknown fields added through addUnknownFields, as newBuilder does, are carried into the new
    // message.
    override fun build(): CompleteStandardEmvTransactionRequest {
      return CompleteStandardEmvTransactionRequest(
        id = id,
        card_action_result = card_action_result,
        second_generate_application_cryptogram = second_generate_application_cryptogram,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompleteStandardEmvTransactionRequest> = object : ProtoAdapter<CompleteStandardEmvTransactionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CompleteStandardEmvTransactionRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.CompleteStandardEmvTransactionRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Must agree byte for byte with what encode writes: each present field's tagged StringValue
      // size plus the raw unknown bytes. A null field adds nothing.
      override fun encodedSize(value: CompleteStandardEmvTransactionRequest): Int {
        var size = value.unknownFields.size
        if (value.id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        if (value.card_action_result != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.card_action_result)
        if (value.second_generate_application_cryptogram != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.second_generate_application_cryptogram)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CompleteStandardEmvTransactionRequest) {
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        if (value.card_action_result != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.card_action_result)
        if (value.second_generate_application_cryptogram != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.second_generate_application_cryptogram)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it writes in the opposite order
      // (unknown bytes, then tags 3, 2, 1). This yields the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: CompleteStandardEmvTransactionRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.second_generate_application_cryptogram != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.second_generate_application_cryptogram)
        if (value.card_action_result != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.card_action_result)
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      // Accepts tags in any order, and when a tag repeats the last value wins. Tags other than 1
      // to 3 go to readUnknownField and are collected by forEachTag into the returned unknown
      // bytes.
      override fun decode(reader: ProtoReader): CompleteStandardEmvTransactionRequest {
        var id: String? = null
        var card_action_result: String? = null
        var second_generate_application_cryptogram: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> card_action_result = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> second_generate_application_cryptogram = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompleteStandardEmvTransactionRequest(
          id = id,
          card_action_result = card_action_result,
          second_generate_application_cryptogram = second_generate_application_cryptogram,
          unknownFields = unknownFields
        )
      }

      // Keeps id after passing it through the StringValue adapter's redact, sets both redacted
      // fields to null and drops all unknown bytes, so no unrecognised data survives.
      override fun redact(value: CompleteStandardEmvTransactionRequest): CompleteStandardEmvTransactionRequest = value.copy(
        id = value.id?.let(ProtoAdapter.STRING_VALUE::redact),
        card_action_result = null,
        second_generate_application_cryptogram = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder-lambda entry point: the lambda sets fields on a fresh Builder, so build { id = "x" }
     * yields a request with only id set.
     */
    fun build(body: Builder.() -> Unit): CompleteStandardEmvTransactionRequest = Builder().apply(body).build()
  }
}
