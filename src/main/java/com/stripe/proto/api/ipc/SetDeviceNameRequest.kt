/*
 * Carries a device name as a Wire proto3 message with a single string field, declared as "value"
 * under tag 1, together with a Builder and a companion ProtoAdapter. The empty string is the
 * default and counts as unset: the adapter skips writing it, and decoding a message without tag 1
 * yields "". Unrecognised tags are kept in unknownFields and written back out on encode, and
 * equals and hashCode take them into account. toString passes the name through Wire's sanitize
 * helper instead of inserting it raw.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

@Suppress("DEPRECATION")
public class SetDeviceNameRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  public val value_: kotlin.String = "",
  unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : com.squareup.wire.Message<SetDeviceNameRequest, SetDeviceNameRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The Builder receives the string and the unknown bytes, so it rebuilds an equal message if
   * nothing is changed.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is SetDeviceNameRequest) return false
    if (unknownFields != other.unknownFields) return false
    // The names are compared with String equality, so a difference in case or whitespace makes two
    // requests unequal.
    if (value_ != other.value_) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    var result = super.hashCode
    // A zero cache value triggers a recompute, so the hash is computed once per instance unless it
    // truly works out to 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    result += """value_=${sanitize(value_)}"""
    return result.joinToString(prefix = "SetDeviceNameRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(value_: kotlin.String = this.value_, unknownFields: ByteString =
      this.unknownFields): SetDeviceNameRequest {
    return SetDeviceNameRequest(value_, unknownFields)
  }

  public class Builder : com.squareup.wire.Message.Builder<SetDeviceNameRequest, Builder>() {
    @JvmField
    public var value_: kotlin.String = ""

    public fun value_(value_: kotlin.String): Builder {
      this.value_ = value_
      return this
    }

    public override fun build(): SetDeviceNameRequest = SetDeviceNameRequest(
        value_ = value_,
        unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: com.squareup.wire.ProtoAdapter<SetDeviceNameRequest> = object :
        com.squareup.wire.ProtoAdapter<SetDeviceNameRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SetDeviceNameRequest::class,
      "type.googleapis.com/com.stripe.proto.api.ipc.SetDeviceNameRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetDeviceNameRequest): kotlin.Int {
        var size = value.unknownFields.size
        // An empty name is skipped entirely, so SetDeviceNameRequest("") with no unknown fields
        // has an encoded size of 0. A name like "abc" costs 1 tag byte, 1 length byte and 3 data
        // bytes, which is 5.
        if (value.value_ != "") size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.value_)
        return size
      }

      public override fun encode(writer: com.squareup.wire.ProtoWriter, value: SetDeviceNameRequest) {
        if (value.value_ != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.value_)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: com.squareup.wire.ReverseProtoWriter,
          value: SetDeviceNameRequest) {
        // The reverse writer prepends, so emitting the unknown bytes before the name still leaves
        // the name first in the final output.
        writer.writeBytes(value.unknownFields)
        if (value.value_ != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.value_)
      }

      public override fun decode(reader: com.squareup.wire.ProtoReader): SetDeviceNameRequest {
        var value_: kotlin.String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // STRING decodes a length-delimited field as text; if tag 1 repeats, the last
            // occurrence replaces the earlier ones.
            1 -> value_ = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetDeviceNameRequest(
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes, and the device name itself is kept.
      public override fun redact(value: SetDeviceNameRequest): SetDeviceNameRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L

    /**
     * Builds through a fresh Builder, so an unset name stays "" and encodes as absent.
     */
    public fun build(body: Builder.() -> kotlin.Unit): SetDeviceNameRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
