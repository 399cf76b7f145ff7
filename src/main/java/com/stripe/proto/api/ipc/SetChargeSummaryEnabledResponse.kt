/*
 * Models the reply to the charge-summary toggle as a Wire proto3 message holding a single boolean,
 * success, at tag 1. It comes with a Builder and a companion ProtoAdapter that does the wire work.
 * The adapter writes tag 1 only when success is true, so a false reply encodes to just its unknown
 * bytes, which is nothing for a freshly built default. Decoding starts success at false and keeps
 * any unrecognised tags, so they round-trip. equals, hashCode and copy all take both success and
 * the unknown bytes into account.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

@Suppress("DEPRECATION")
public class SetChargeSummaryEnabledResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val success: kotlin.Boolean = false,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : com.squareup.wire.Message<SetChargeSummaryEnabledResponse,
    SetChargeSummaryEnabledResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies success and the retained unknown bytes into a new Builder, so a decode, newBuilder and
   * build sequence loses nothing.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is SetChargeSummaryEnabledResponse) return false
    // Comparing the unknown bytes first means replies that differ only in unrecognised fields are
    // treated as different.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    // The hash is computed lazily once and then cached; the cache uses 0 as its empty marker, so a
    // computed hash of 0 is never reused from the cache.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    result += """success=$success"""
    return result.joinToString(prefix = "SetChargeSummaryEnabledResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(success: kotlin.Boolean = this.success, unknownFields: ByteString =
      this.unknownFields): SetChargeSummaryEnabledResponse {
    return SetChargeSummaryEnabledResponse(success, unknownFields)
  }

  public class Builder :
      com.squareup.wire.Message.Builder<SetChargeSummaryEnabledResponse, Builder>() {
    @JvmField
    public var success: kotlin.Boolean = false

    public fun success(success: kotlin.Boolean): Builder {
      this.success = success
      return this
    }

    public override fun build(): SetChargeSummaryEnabledResponse =
        SetChargeSummaryEnabledResponse(
      success = success,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: com.squareup.wire.ProtoAdapter<SetChargeSummaryEnabledResponse> =
        object : com.squareup.wire.ProtoAdapter<SetChargeSummaryEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SetChargeSummaryEnabledResponse::class,
      "type.googleapis.com/com.stripe.proto.api.ipc.SetChargeSummaryEnabledResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetChargeSummaryEnabledResponse): kotlin.Int {
        var size = value.unknownFields.size
        // A true success costs one tag byte plus one varint byte, so a reply with no unknown
        // fields is 2 bytes when true and 0 bytes when false.
        if (value.success != false) size += com.squareup.wire.ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.success)
        return size
      }

      public override fun encode(writer: com.squareup.wire.ProtoWriter,
          value: SetChargeSummaryEnabledResponse) {
        if (value.success != false) com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.success)
        // The forward writer emits known fields first and then the unknown bytes.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: com.squareup.wire.ReverseProtoWriter,
          value: SetChargeSummaryEnabledResponse) {
        // With the reverse writer the order is flipped in code, because it prepends, so the final
        // layout still puts tag 1 before the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.success != false) com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.success)
      }

      public override fun decode(reader: com.squareup.wire.ProtoReader): SetChargeSummaryEnabledResponse {
        var success: kotlin.Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A missing tag 1 leaves success at false; a repeated one keeps the last value read.
            1 -> success = com.squareup.wire.ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetChargeSummaryEnabledResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; success passes through untouched.
      public override fun redact(value: SetChargeSummaryEnabledResponse): SetChargeSummaryEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L

    /**
     * Runs the lambda against a fresh Builder, so any field the lambda leaves unset keeps its
     * default of false.
     */
    public fun build(body: Builder.() -> kotlin.Unit): SetChargeSummaryEnabledResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
