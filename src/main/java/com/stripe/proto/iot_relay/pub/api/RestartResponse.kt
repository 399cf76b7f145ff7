/*
 * Holds the reply to a restart request as an immutable proto3 message. It has one optional nested
 * AdminOperationResponse under tag 1, and it keeps any bytes it did not recognize in
 * unknownFields. Builder, copy and newBuilder make new instances rather than changing one. The
 * companion ADAPTER sizes, encodes, decodes and redacts messages, and its encodedSize and both
 * encode overloads must agree on which fields are written.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

class RestartResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse#ADAPTER",
    label = OMIT_IDENTITY,
    jsonName = "adminOperationResponse",
    schemaIndex = 0,
  )
  val admin_operation_response: AdminOperationResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RestartResponse, RestartResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over the field and the unknown bytes, so calling build() on an untouched builder gives
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.admin_operation_response = admin_operation_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RestartResponse) return false
    // Unknown bytes count toward equality, so two responses with the same nested value but
    // different unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (admin_operation_response != other.admin_operation_response) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed", so a
    // hash that really comes out as 0 is worked out again on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested response adds 0, so only the unknown-field hash times 37 remains.
      result = result * 37 + (admin_operation_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An absent field is left out entirely, so an empty response prints as RestartResponse{}.
    if (admin_operation_response != null) result += """admin_operation_response=$admin_operation_response"""
    return result.joinToString(prefix = "RestartResponse{", separator = ", ", postfix = "}")
  }

  fun copy(admin_operation_response: AdminOperationResponse? = this.admin_operation_response,
      unknownFields: ByteString = this.unknownFields): RestartResponse =
      RestartResponse(admin_operation_response, unknownFields)

  class Builder : Message.Builder<RestartResponse, Builder>() {
    @JvmField
    var admin_operation_response: AdminOperationResponse? = null

    fun admin_operation_response(admin_operation_response: AdminOperationResponse?): Builder {
      this.admin_operation_response = admin_operation_response
      return this
    }

    // buildUnknownFields gathers any bytes given to addUnknownFields, such as those copied in by
    // newBuilder.
    override fun build(): RestartResponse = RestartResponse(
      admin_operation_response = admin_operation_response,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RestartResponse> = object :
        ProtoAdapter<RestartResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RestartResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RestartResponse",
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      override fun encodedSize(value: RestartResponse): Int {
        // The size starts from the raw unknown bytes and adds the tagged field only when present,
        // matching exactly what encode writes.
        var size = value.unknownFields.size
        size += if (value.admin_operation_response != null) AdminOperationResponse.ADAPTER.encodedSizeWithTag(1, value.admin_operation_response) else 0
        return size
      }

      override fun encode(writer: ProtoWriter, value: RestartResponse) {
        if (value.admin_operation_response != null) AdminOperationResponse.ADAPTER.encodeWithTag(writer, 1, value.admin_operation_response)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so it writes the steps in the opposite
      // order to encode above and still produces the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: RestartResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.admin_operation_response != null) AdminOperationResponse.ADAPTER.encodeWithTag(writer, 1, value.admin_operation_response)
      }

      override fun decode(reader: ProtoReader): RestartResponse {
        var admin_operation_response: AdminOperationResponse? = null
        // forEachTag returns the bytes of every tag the when passes to readUnknownField, and these
        // become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, each decode replaces the previous value, so only the
            // last one is kept.
            1 -> admin_operation_response = AdminOperationResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RestartResponse(
          admin_operation_response = admin_operation_response,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested response through its own adapter and drops unknown bytes, since nothing
      // is known about what they hold.
      override fun redact(value: RestartResponse): RestartResponse = value.copy(
        admin_operation_response = value.admin_operation_response?.let(AdminOperationResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write RestartResponse.build { admin_operation_response = x } instead of
     * chaining the builder's setters.
     */
    fun build(body: Builder.() -> Unit): RestartResponse = Builder().apply(body).build()
  }
}
