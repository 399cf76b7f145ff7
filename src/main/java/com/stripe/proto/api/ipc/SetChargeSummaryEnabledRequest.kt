/*
 * Wraps a single proto3 boolean, declared in the schema as "value" under tag 1, in an immutable
 * Wire message with a mutable Builder and a companion ProtoAdapter that sizes, encodes, decodes
 * and redacts it. Instances come from the constructor, copy, the Builder or the companion build
 * lambda, and newBuilder turns an instance back into a Builder. The adapter leaves the field out
 * when it is false, so false and absent produce the same bytes and decode to equal messages. Tags
 * the adapter does not recognise are kept as raw bytes and written back out, so they survive a
 * decode and re-encode.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

@Suppress("DEPRECATION")
public class SetChargeSummaryEnabledRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val value_: kotlin.Boolean = false,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : com.squareup.wire.Message<SetChargeSummaryEnabledRequest, SetChargeSummaryEnabledRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Seeds the Builder with both the field and the unknown bytes, so calling build() on it
   * unchanged gives an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is SetChargeSummaryEnabledRequest) return false
    // Unknown fields count toward equality, so two requests with the same value_ but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed; a hash that
    // really works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    result += """value_=$value_"""
    return result.joinToString(prefix = "SetChargeSummaryEnabledRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(value_: kotlin.Boolean = this.value_, unknownFields: ByteString =
      this.unknownFields): SetChargeSummaryEnabledRequest {
    return SetChargeSummaryEnabledRequest(value_, unknownFields)
  }

  public class Builder : com.squareup.wire.Message.Builder<SetChargeSummaryEnabledRequest, Builder>() {
    @JvmField
    public var value_: kotlin.Boolean = false

    public fun value_(value_: kotlin.Boolean): Builder {
      this.value_ = value_
      return this
    }

    public override fun build(): SetChargeSummaryEnabledRequest = SetChargeSummaryEnabledRequest(
        value_ = value_,
        unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: com.squareup.wire.ProtoAdapter<SetChargeSummaryEnabledRequest> =
        object : com.squareup.wire.ProtoAdapter<SetChargeSummaryEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SetChargeSummaryEnabledRequest::class,
      "type.googleapis.com/com.stripe.proto.api.ipc.SetChargeSummaryEnabledRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetChargeSummaryEnabledRequest): kotlin.Int {
        var size = value.unknownFields.size
        // This must agree with both encode overloads: a false value adds nothing, so a default
        // request with no unknown fields has size 0.
        if (value.value_ != false) size += com.squareup.wire.ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.value_)
        return size
      }

      public override fun encode(writer: com.squareup.wire.ProtoWriter,
          value: SetChargeSummaryEnabledRequest) {
        if (value.value_ != false) com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.value_)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: com.squareup.wire.ReverseProtoWriter,
          value: SetChargeSummaryEnabledRequest) {
        // The reverse writer fills its buffer from the end, so writing the unknown bytes first
        // places them after field 1, which matches the forward encoder's output.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.value_)
      }

      public override fun decode(reader: com.squareup.wire.ProtoReader): SetChargeSummaryEnabledRequest {
        var value_: kotlin.Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later read overwrites the earlier one, so the
            // last value wins.
            1 -> value_ = com.squareup.wire.ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetChargeSummaryEnabledRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears the unknown fields, and value_ is kept as it is.
      public override fun redact(value: SetChargeSummaryEnabledRequest): SetChargeSummaryEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L

    public fun build(body: Builder.() -> kotlin.Unit): SetChargeSummaryEnabledRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
