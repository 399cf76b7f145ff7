/*
 * Defines a proto3 message with a boolean success flag at tag 1 and a 64-bit value at tag 2,
 * together with any unrecognised field bytes. Instances are immutable: changes go through copy, or
 * through newBuilder and Builder, whose mutable fields mirror the message and are read once by
 * build. ADAPTER handles the wire format, where both fields are skipped at their defaults of false
 * and 0L. On decode, tags 1 and 2 fill the fields and every other tag is kept as unknown bytes,
 * which are written back after the fields on encode. Equality and the cached hash cover both
 * fields plus the unknown bytes.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each field's default is its proto3 identity, so a field set to false or 0L cannot be told apart
 * on the wire from one never set. The declaredName shows the schema calls the second field value.
 */
public class GetScreenLockAfterTimeoutMillisResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val success: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1
  )
  public val value_: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetScreenLockAfterTimeoutMillisResponse, GetScreenLockAfterTimeoutMillisResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockAfterTimeoutMillisResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; the hash is ((unknown *
    // 37) + success) * 37 + value_, and one that really comes out as 0 is recomputed on every
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Both fields are always listed, even at their defaults, while the unknown bytes are left out.
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """value_=$value_"""
    return result.joinToString(prefix = "GetScreenLockAfterTimeoutMillisResponse{", separator =
        ", ", postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: Long = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): GetScreenLockAfterTimeoutMillisResponse = GetScreenLockAfterTimeoutMillisResponse(
    success, 
    value_, 
    unknownFields
  )

  public class Builder :
      Message.Builder<GetScreenLockAfterTimeoutMillisResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    @JvmField
    public var value_: Long = 0L

    // Setters return the builder, so calls can be chained before build.
    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public fun value_(value_: Long): Builder {
      this.value_ = value_
      return this
    }

    public override fun build(): GetScreenLockAfterTimeoutMillisResponse =
        GetScreenLockAfterTimeoutMillisResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetScreenLockAfterTimeoutMillisResponse> =
        object :
            ProtoAdapter<GetScreenLockAfterTimeoutMillisResponse>(
          FieldEncoding.LENGTH_DELIMITED, 
          GetScreenLockAfterTimeoutMillisResponse::class, 
          "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockAfterTimeoutMillisResponse", 
          PROTO_3, 
          null, 
          "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
          public override
              fun encodedSize(`value`: GetScreenLockAfterTimeoutMillisResponse): Int {
            var size = value.unknownFields.size
            // Default values add nothing. success = true adds 2 bytes (a one-byte tag and a
            // one-byte value), and value_ = 300 adds 3 bytes (a one-byte tag and a two-byte
            // varint). A negative value_ takes the full 10-byte varint.
            if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
            if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.value_)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`:
              GetScreenLockAfterTimeoutMillisResponse): Unit {
            // Fields are written in tag order, followed by the unknown bytes.
            if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
            if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter, `value`:
              GetScreenLockAfterTimeoutMillisResponse): Unit {
            // ReverseProtoWriter fills its buffer from the end, so the calls run in the reverse
            // order of the forward encode in order to produce the same byte layout.
            writer.writeBytes(value.unknownFields)
            if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
            if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
          }

          public override
              fun decode(reader: ProtoReader): GetScreenLockAfterTimeoutMillisResponse {
            var success: Boolean = false
            var value_: Long = 0L
            // Absent tags leave the defaults in place. If a tag appears more than once, the last
            // value read wins because each read overwrites the field. Any other tag is collected
            // into the unknown bytes.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> success = ProtoAdapter.BOOL.decode(reader)
                2 -> value_ = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return GetScreenLockAfterTimeoutMillisResponse(
              success = success,
              value_ = value_,
              unknownFields = unknownFields
            )
          }

          // Both fields are reset to their defaults and the unknown bytes are dropped, so a
          // redacted message encodes to 0 bytes.
          public override
              fun redact(`value`: GetScreenLockAfterTimeoutMillisResponse): GetScreenLockAfterTimeoutMillisResponse =
              value.copy(
            success = false,
            value_ = 0L,
            unknownFields = ByteString.EMPTY
          )
        }

    /**
     * Applies the block to a new Builder, so for example build { success = true } gives success
     * true and value_ 0.
     */
    public inline fun build(body: Builder.() -> Unit):
        GetScreenLockAfterTimeoutMillisResponse = Builder().apply(body).build()
  }
}
