/*
 * Holds one proto3 boolean, skip_cvv, as an immutable Wire message that the companion ADAPTER
 * converts to and from the protobuf wire format. Builder, newBuilder and copy each make a new
 * instance rather than changing an existing one. Decoding gathers unrecognised tags into
 * unknownFields, and encoding writes those bytes back out, so fields this class does not model
 * survive a read-write round trip. A false skip_cvv is never written, so it decodes the same as an
 * absent field.
 */
package com.stripe.proto.api.sdk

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
 * MOTO configuration.
 */
public class MotoConfiguration(
  skip_cvv: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MotoConfiguration, MotoConfiguration.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 uses OMIT_IDENTITY, so the proto3 default false is left off the wire; the != false
   * checks in encodedSize and both encode methods follow this rule.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "skipCvv",
    schemaIndex = 0,
  )
  @JvmField
  val skip_cvv: Boolean = skip_cvv

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.skip_cvv = skip_cvv
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MotoConfiguration) return false
    // Unknown fields count toward equality, so two messages with the same skip_cvv but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    return skip_cvv == other.skip_cvv
  }

  override fun hashCode(): Int {
    // hashCode is a cached field where 0 means not yet computed, so a combination that really
    // hashes to 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + skip_cvv.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """skip_cvv=$skip_cvv"""
    return result.joinToString(prefix = "MotoConfiguration{", separator = ", ", postfix = "}")
  }

  public fun copy(skip_cvv: Boolean = this.skip_cvv, unknownFields: ByteString = this.unknownFields): MotoConfiguration =
      MotoConfiguration(skip_cvv, unknownFields)

  public class Builder : Message.Builder<MotoConfiguration, Builder>() {
    @JvmField
    public var skip_cvv: Boolean = false

    public fun skip_cvv(skip_cvv: Boolean): Builder {
      this.skip_cvv = skip_cvv
      return this
    }

    public override fun build(): MotoConfiguration = MotoConfiguration(
      skip_cvv = skip_cvv,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MotoConfiguration> = object : ProtoAdapter<MotoConfiguration>(
      FieldEncoding.LENGTH_DELIMITED, 
      MotoConfiguration::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.MotoConfiguration", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: MotoConfiguration): Int {
        var size = value.unknownFields.size
        // A true value adds two bytes, one for the tag-1 key and one for the varint, on top of the
        // length of the preserved unknown bytes.
        if (value.skip_cvv != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.skip_cvv)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MotoConfiguration) {
        if (value.skip_cvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvv)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MotoConfiguration) {
        // The reverse writer fills its buffer from the end, so writing unknownFields first places
        // them after field 1, the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.skip_cvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvv)
      }

      override fun decode(reader: ProtoReader): MotoConfiguration {
        var skip_cvv: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> skip_cvv = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MotoConfiguration(
          skip_cvv = skip_cvv,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the preserved unknown bytes and keeps skip_cvv as it is.
      override fun redact(value: MotoConfiguration): MotoConfiguration = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
    public inline fun build(body: Builder.() -> Unit): MotoConfiguration = Builder().apply(body).build()
  }
}
