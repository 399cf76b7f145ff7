/*
 * Immutable proto3 message holding an application id and version string, plus any unrecognized
 * field bytes so they survive a decode and re-encode. New instances come from the Builder, the
 * companion build block, copy or newBuilder. ADAPTER writes each string only when it is non-empty
 * and appends unknown bytes after the known fields. On decode, absent fields become empty strings
 * and unmatched tags are gathered into unknownFields. equals and hashCode both take unknownFields
 * into account, and the hash is cached after the first computation.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Wire message carrying an application's id and version.
 */
public class ApiApplicationModel(`app_id`: kotlin.String = "", `app_version`: kotlin.String = "", unknownFields: ByteString = ByteString.EMPTY) : Message<ApiApplicationModel, ApiApplicationModel.Builder>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means an empty string is never written, so "" and a missing field decode the
   * same way.
   */
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "appId", schemaIndex = 0)
  @JvmField
  public val app_id: String = `app_id`

  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "appVersion", schemaIndex = 1)
  @JvmField
  public val app_version: String = `app_version`

  /**
   * Unknown fields are carried over, so calling build() on this builder unchanged gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app_id = app_id
    builder.app_version = app_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiApplicationModel) return false
    // Two messages with the same id and version but different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (app_id != other.app_id) return false
    if (app_version != other.app_version) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value lives in the inherited hashCode field and 0 means not yet computed, so a
    // hash that really is 0 is recomputed on each call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + app_id.hashCode()
      result = result * 37 + app_version.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """app_id=${sanitize(app_id)}"""
    result += """app_version=${sanitize(app_version)}"""
    return result.joinToString(prefix = "ApiApplicationModel{", separator = ", ", postfix = "}")
  }

  public fun copy(
    `app_id`: String = this.app_id,
    `app_version`: String = this.app_version,
    unknownFields: ByteString = this.unknownFields
  ): ApiApplicationModel = ApiApplicationModel(app_id, app_version, unknownFields)

  public class Builder : Message.Builder<ApiApplicationModel, Builder>() {
    @JvmField
    public var app_id: String = ""

    @JvmField
    public var app_version: String = ""

    public fun app_id(`app_id`: String): Builder {
      this.app_id = app_id
      return this
    }

    public fun app_version(`app_version`: String): Builder {
      this.app_version = app_version
      return this
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, such as those
    // copied in by newBuilder.
    public override fun build(): ApiApplicationModel = ApiApplicationModel(
      app_id = app_id,
      app_version = app_version,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiApplicationModel> = object : ProtoAdapter<ApiApplicationModel>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiApplicationModel::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.ApiApplicationModel", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      public override fun encodedSize(`value`: ApiApplicationModel): Int {
        var size = value.unknownFields.size
        // The size counts the tag, the length prefix and the UTF-8 bytes, so app_id "abc" adds 1 +
        // 1 + 3 = 5.
        if (value.app_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id)
        if (value.app_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_version)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ApiApplicationModel): Unit {
        // Fields are written in tag order, followed by the raw unknown bytes, which matches what
        // encodedSize counted.
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id)
        if (value.app_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ApiApplicationModel): Unit {
        // ReverseProtoWriter fills from the end toward the front, so these steps run in reverse
        // order to produce the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.app_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version)
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id)
      }

      public override fun decode(reader: ProtoReader): ApiApplicationModel {
        var app_id: String = ""
        var app_version: String = ""
        // forEachTag returns the bytes of fields passed to readUnknownField; if a tag repeats, its
        // last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app_id = ProtoAdapter.STRING.decode(reader)
            2 -> app_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiApplicationModel(
          app_id = app_id,
          app_version = app_version,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped here, and both strings are kept.
      public override fun redact(`value`: ApiApplicationModel): ApiApplicationModel = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * For example, build { app_id = "a"; app_version = "1" } applies the block to a fresh Builder
     * and then builds it.
     */
    public fun build(body: Builder.() -> Unit): ApiApplicationModel = Builder().apply(body).build()
  }
}
