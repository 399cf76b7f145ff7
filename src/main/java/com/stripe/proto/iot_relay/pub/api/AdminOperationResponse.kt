/*
 * Carries a response code and a busy reason as two proto3 enums, each defaulting to its
 * zero-valued INVALID constant. A field still at that default is never written, and a missing
 * field decodes back to it. Enum numbers that this code does not recognize are kept in
 * unknownFields during decode instead of failing, so re-encoding preserves them. Builder,
 * newBuilder and copy produce instances. ADAPTER handles sizing, encoding in both directions,
 * decoding and redaction.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

public class AdminOperationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse${'$'}ResponseCode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseCode",
    schemaIndex = 0,
  )
  public val response_code: ResponseCode = ResponseCode.RESPONSE_CODE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse${'$'}BusyReason#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "busyReason",
    schemaIndex = 1,
  )
  public val busy_reason: BusyReason = BusyReason.BUSY_REASON_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdminOperationResponse, AdminOperationResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.response_code = response_code
    builder.busy_reason = busy_reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in the comparison, so two messages with the same enums but different
   * preserved unrecognized data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdminOperationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (response_code != other.response_code) return false
    if (busy_reason != other.busy_reason) return false
    return true
  }

  /**
   * Lazily computed and cached. A cached 0 counts as not yet computed, so a true hash of 0 is
   * recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_code.hashCode()
      result = result * 37 + busy_reason.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both enums are always printed, even at their INVALID defaults, because neither field can be
    // null.
    result += """response_code=$response_code"""
    result += """busy_reason=$busy_reason"""
    return result.joinToString(prefix = "AdminOperationResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    response_code: ResponseCode = this.response_code,
    busy_reason: BusyReason = this.busy_reason,
    unknownFields: ByteString = this.unknownFields,
  ): AdminOperationResponse = AdminOperationResponse(response_code, busy_reason, unknownFields)

  public class Builder : Message.Builder<AdminOperationResponse, Builder>() {
    public var response_code: ResponseCode = ResponseCode.RESPONSE_CODE_INVALID

    public var busy_reason: BusyReason = BusyReason.BUSY_REASON_INVALID

    public fun response_code(response_code: ResponseCode): Builder {
      this.response_code = response_code
      return this
    }

    public fun busy_reason(busy_reason: BusyReason): Builder {
      this.busy_reason = busy_reason
      return this
    }

    public override fun build(): AdminOperationResponse = AdminOperationResponse(
      response_code = response_code,
      busy_reason = busy_reason,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant's value is its wire number, and 0 is the proto3 default that is never encoded.
   */
  public enum class ResponseCode(
    override val `value`: Int,
  ) : WireEnum {
    RESPONSE_CODE_INVALID(0),
    ACCEPTED(1),
    READER_BUSY(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ResponseCode> = object : EnumAdapter<ResponseCode>(
        ResponseCode::class,
        Syntax.PROTO_3,
        RESPONSE_CODE_INVALID
      ) {
        // A null result from fromValue causes the enum adapter to raise
        // EnumConstantNotFoundException, which decode catches.
        override fun fromValue(`value`: Int): ResponseCode? = ResponseCode.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ResponseCode? = when (value) {
        0 -> RESPONSE_CODE_INVALID
        1 -> ACCEPTED
        2 -> READER_BUSY
        else -> null
      }
    }
  }

  public enum class BusyReason(
    override val `value`: Int,
  ) : WireEnum {
    BUSY_REASON_INVALID(0),
    BUSY_REASON_UPDATING(1),
    BUSY_REASON_PROCESSING_PAYMENT(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BusyReason> = object : EnumAdapter<BusyReason>(
        BusyReason::class,
        Syntax.PROTO_3,
        BUSY_REASON_INVALID
      ) {
        override fun fromValue(`value`: Int): BusyReason? = BusyReason.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): BusyReason? = when (value) {
        0 -> BUSY_REASON_INVALID
        1 -> BUSY_REASON_UPDATING
        2 -> BUSY_REASON_PROCESSING_PAYMENT
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AdminOperationResponse> = object :
        ProtoAdapter<AdminOperationResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      AdminOperationResponse::class,
      "type.googleapis.com/com.stripe.iot_relay.pub.api.AdminOperationResponse",
      Syntax.PROTO_3,
      null,
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      // Default enums add nothing. For example, ACCEPTED with BUSY_REASON_INVALID and no unknown
      // fields sizes to 2: one byte for the tag-1 varint key and one byte for the value 1.
      public override fun encodedSize(`value`: AdminOperationResponse): Int {
        var size = value.unknownFields.size
        if (value.response_code != ResponseCode.RESPONSE_CODE_INVALID)
            size += ResponseCode.ADAPTER.encodedSizeWithTag(1, value.response_code)
        if (value.busy_reason != BusyReason.BUSY_REASON_INVALID)
            size += BusyReason.ADAPTER.encodedSizeWithTag(2, value.busy_reason)
        return size
      }

      // Same default-skipping rule as encodedSize, so the computed size and the written bytes
      // agree.
      public override fun encode(writer: ProtoWriter, `value`: AdminOperationResponse): Unit {
        if (value.response_code != ResponseCode.RESPONSE_CODE_INVALID)
            ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
        if (value.busy_reason != BusyReason.BUSY_REASON_INVALID)
            BusyReason.ADAPTER.encodeWithTag(writer, 2, value.busy_reason)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: AdminOperationResponse): Unit
          {
        // Written back to front as unknown fields, then tag 2, then tag 1, so the final output
        // reads tag 1, tag 2, then the unknown fields.
        writer.writeBytes(value.unknownFields)
        if (value.busy_reason != BusyReason.BUSY_REASON_INVALID)
            BusyReason.ADAPTER.encodeWithTag(writer, 2, value.busy_reason)
        if (value.response_code != ResponseCode.RESPONSE_CODE_INVALID)
            ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
      }

      public override fun decode(reader: ProtoReader): AdminOperationResponse {
        var response_code: ResponseCode = ResponseCode.RESPONSE_CODE_INVALID
        var busy_reason: BusyReason = BusyReason.BUSY_REASON_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number is unrecognized, e.g. 5, response_code stays RESPONSE_CODE_INVALID and
            // (tag 1, varint 5) is appended to unknownFields, so re-encoding writes the 5 back.
            1 -> try {
              response_code = ResponseCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              busy_reason = BusyReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields never seen in the input keep the defaults set above.
        return AdminOperationResponse(
          response_code = response_code,
          busy_reason = busy_reason,
          unknownFields = unknownFields
        )
      }

      // The enum values are kept as they are. Only the unknown fields are dropped.
      public override fun redact(`value`: AdminOperationResponse): AdminOperationResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block against a fresh Builder and then builds, e.g. build { response_code =
     * ResponseCode.ACCEPTED }.
     */
    public inline fun build(block: Builder.() -> Unit): AdminOperationResponse =
        Builder().apply(block).build()
  }
}
