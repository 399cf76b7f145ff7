/*
 * Holds a text value and a 32-bit integer as an immutable proto3 message and converts it to and
 * from protobuf bytes through the Wire library. Values come in through the constructor, the
 * Builder, copy or ADAPTER.decode and go out through ADAPTER.encode. Unrecognized tags ride along
 * in unknownFields, so they survive a decode-then-encode cycle. An empty codename and a
 * metadata_proto_version of 0 are never written, so after decoding they look the same as absent
 * fields.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Metadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val codename: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "metadataProtoVersion",
    schemaIndex = 1
  )
  @JvmField
  val metadata_proto_version: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every value, unknown bytes included, so an unchanged builder rebuilds an equal message.
   */
  override fun newBuilder(): Builder = Builder().apply {
    codename = this@Metadata.codename
    metadata_proto_version = this@Metadata.metadata_proto_version
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Metadata) return false
    // Unknown bytes count toward equality, so messages that differ only in unrecognized tags are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (codename != other.codename) return false
    if (metadata_proto_version != other.metadata_proto_version) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class field, where 0 means not yet computed. For an Int, hashCode()
    // returns the value itself, so a version of 5 adds exactly 5 after the multiply by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + codename.hashCode()
      result = result * 37 + metadata_proto_version.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """codename=${sanitize(codename)}"""
    result += """metadata_proto_version=$metadata_proto_version"""
    return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters that are left out keep the current values, and a new instance is returned.
   */
  fun copy(
    codename: String = this.codename,
    metadata_proto_version: Int = this.metadata_proto_version,
    unknownFields: ByteString = this.unknownFields
  ): Metadata = Metadata(codename, metadata_proto_version, unknownFields)

  class Builder : Message.Builder<Metadata, Builder>() {
    @JvmField
    var codename: String = ""

    @JvmField
    var metadata_proto_version: Int = 0

    // Unknown bytes come from buildUnknownFields, so any added through newBuilder are carried into
    // the result.
    override fun build(): Metadata = Metadata(
        codename = codename,
        metadata_proto_version = metadata_proto_version,
        unknownFields = buildUnknownFields()
    )

    fun codename(codename: String): Builder = apply { this.codename = codename }

    fun metadata_proto_version(metadata_proto_version: Int): Builder = apply {
        this.metadata_proto_version = metadata_proto_version
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      Metadata::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.Metadata", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // Must agree with encode. For example, version 3 costs a key byte (tag 2 shifted left 3
      // bits, varint wire type 0, giving 16) plus one varint byte, 2 in all. A negative version is
      // sign-extended to a 10-byte varint, 11 bytes with its key.
      override fun encodedSize(value: Metadata): Int {
        var size = value.unknownFields.size
        if (value.codename != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.codename)
        if (value.metadata_proto_version != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.metadata_proto_version)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Metadata) {
        if (value.codename != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.codename)
        if (value.metadata_proto_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.metadata_proto_version)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so fields go in the opposite order to give the
      // same output as the forward encode: tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: Metadata) {
        writer.writeBytes(value.unknownFields)
        if (value.metadata_proto_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.metadata_proto_version)
        if (value.codename != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.codename)
      }

      // Missing tags keep their defaults of "" and 0, and a repeated tag keeps its last value. Any
      // other tag is stored by readUnknownField and returned by forEachTag.
      override fun decode(reader: ProtoReader): Metadata {
        var codename: String = ""
        var metadata_proto_version: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> codename = ProtoAdapter.STRING.decode(reader)
            2 -> metadata_proto_version = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Metadata(
          codename = codename,
          metadata_proto_version = metadata_proto_version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; codename and the version stay, since neither field is
      // marked redacted.
      override fun redact(value: Metadata): Metadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Configures a new Builder through body and builds it in one call.
     */
    inline fun build(body: Builder.() -> Unit): Metadata = Builder().apply(body).build()
  }
}
